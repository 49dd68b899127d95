/*
 * Map event that holds a reference to a MapActivity instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import com.welrira.ui.activity.map.MapActivity

internal class ChangedMapActivityState(val mapActivity: MapActivity) : MapEvent()
