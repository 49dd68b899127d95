/*
 * MapEvent carrying a RouteEndOption and a PlaceListResult source that may be null.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

import routeend.RouteEndOption

import app.speedlimit.PlaceListResult

class UserChoseRouteEndAction(val action: RouteEndOption, val source: PlaceListResult?) : MapEvent()
