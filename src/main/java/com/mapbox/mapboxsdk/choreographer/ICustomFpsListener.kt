/*
 * Gets the frame count from one measurement window of an ICustomFpsCounter.
 */
package com.mapbox.mapboxsdk.choreographer

interface ICustomFpsListener {

    fun onRealFps(realFps: Long)
}
