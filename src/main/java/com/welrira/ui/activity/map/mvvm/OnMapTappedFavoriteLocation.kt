package com.welrira.ui.activity.map.mvvm

import android.graphics.Point
import app.map.MapEvent
import app.model.FavoriteLocation

/**
 * Event for a tap on the map that resolved to a location. locationPointer is set when the tap
 * was on the user's location pointer, waypoint when the location is a waypoint of the route;
 * screenPosition is where the tap was.
 */
class OnMapTappedFavoriteLocation(
    @JvmField val location: FavoriteLocation,
    @JvmField val locationPointer: Boolean,
    @JvmField val waypoint: Boolean,
    @JvmField val screenPosition: Point,
) : MapEvent()
