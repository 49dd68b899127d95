package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import com.welrira.ui.activity.map.MapActivity

/**
 * Event for the map activity having been created. The activity is reachable as mapActivity and,
 * for the state machine, as activity.
 */
class MapActivityCreated(val mapActivity: MapActivity) : MapEvent() {
    @JvmField
    val activity: MapActivity = mapActivity
}
