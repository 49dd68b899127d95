package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.Waypoint

/**
 * The destination is non-null here, unlike most selection events in this package.
 */
class SelectedNavigateToFromFavorites(val destination: Waypoint): MapEvent()
{
    /** The destination, under the name the map event handler reads. */
    @JvmField
    val location: Waypoint = destination
}
