package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import com.welrira.ui.activity.map.MapActivity

/**
 * State holding the current map activity and the one it replaced, so the two can be compared
 * when the activity is recreated. Either may be null.
 */
class MapActivityState(
    @JvmField val activity: MapActivity?,
    @JvmField val previousActivity: MapActivity?,
) : MapState()
