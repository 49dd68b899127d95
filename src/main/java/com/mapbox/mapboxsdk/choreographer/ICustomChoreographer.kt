/*
 * Contract for setting a custom target FPS, registering calculators, and registering real-FPS and
 * target-FPS listeners. initialize and dispose take a Context and a MapSource, the same source
 * type MapViewEnterExitHandler counts.
 */
package com.mapbox.mapboxsdk.choreographer

import android.content.Context
import com.mapbox.mapboxsdk.choreographer.MapViewEnterExitHandler.MapSource

interface ICustomChoreographer {

    fun setCustomTargetFps(targetFps: Int)

    fun addCustomAnimator(customAnimator: ICustomAnimatorCalculator)

    fun addRealFpsListener(listener: ICustomChoreographerRealFpsListener)

    fun addTargetFpsChangeListener(listener: ICustomChoreographerTargetFpsChangeListener)

    fun removeCustomAnimator(customAnimator: ICustomAnimatorCalculator)

    fun removeRealFpsListener(listener: ICustomChoreographerRealFpsListener)

    fun removeTargetFpsChangeListener(listener: ICustomChoreographerTargetFpsChangeListener)

    fun initialize(context: Context, source: MapSource)

    fun dispose(context: Context, source: MapSource)
}
