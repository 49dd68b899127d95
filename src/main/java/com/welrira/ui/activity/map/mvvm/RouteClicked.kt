/*
 * Module-internal MapEvent carrying one SavedRoute as a read-only property.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.route5.SavedRoute

internal class RouteClicked(val route: SavedRoute) : MapEvent()
