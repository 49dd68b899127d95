package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.Waypoint

/**
 * Same shape as the favorites variant; only the event type tells the two sources apart.
 */
class SelectedNavigateToFromMap(val destination: Waypoint): MapEvent()
{
    /** The destination, under the name the map event handler reads. */
    @JvmField
    val location: Waypoint = destination
}
