/*
 * A car app surface callback extended with gesture hooks that all default to doing nothing.
 */
package com.mapbox.mapboxsdk.maps

import androidx.car.app.SurfaceCallback

interface SurfaceEventsCallback : SurfaceCallback {
    fun onGesture() = Unit
    fun onGestureStarted() = Unit
    fun onGestureFinished() = Unit
}
