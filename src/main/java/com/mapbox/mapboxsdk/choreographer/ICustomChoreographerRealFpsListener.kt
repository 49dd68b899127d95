/*
 * Gets the measured frame rate plus flags saying whether a car-screen map and a mobile-screen map
 * are active.
 */
package com.mapbox.mapboxsdk.choreographer

interface ICustomChoreographerRealFpsListener {
    fun onRealFps(fps: Long, isCarScreenMap: Boolean, isMobileScreenMap: Boolean)
}
