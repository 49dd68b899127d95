/*
 * Map event carrying a nullable MapActivity reference for whoever handles the event.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import com.welrira.ui.activity.map.MapActivity

internal class DestroyedActivity(val activity: MapActivity?) : MapEvent()
