/*
 * Gets a new target frame rate plus the same car-screen and mobile-screen flags.
 */
package com.mapbox.mapboxsdk.choreographer

interface ICustomChoreographerTargetFpsChangeListener {
    fun onTargetFpsChanged(fps: Long, isCarScreenMap: Boolean, isMobileScreenMap: Boolean)
}
