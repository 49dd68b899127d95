/*
 * MapEvent wrapping one non-null FavoriteLocation, exposed read-only as location.
 */
package com.welrira.ui.activity.map.mvvm

import app.model.FavoriteLocation

import app.map.MapEvent

class UserClickedNavigateTo(val location: FavoriteLocation): MapEvent()
