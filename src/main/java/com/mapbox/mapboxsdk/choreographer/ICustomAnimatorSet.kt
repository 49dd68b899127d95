/*
 * Runs several ICustomAnimator instances together under one duration and interpolator. It is a
 * calculator itself and receives members' cancel and end events.
 */
package com.mapbox.mapboxsdk.choreographer

import android.view.animation.Interpolator

interface ICustomAnimatorSet : ICustomAnimatorCancelEndListener, ICustomAnimatorCalculator {

    fun getCurrentPlayTime(): Long

    fun start()

    fun playTogether(animators: List<ICustomAnimator<*>>)

    fun setDuration(duration: Long)

    fun setInterpolator(interpolator: Interpolator)
}
