/*
 * Contract for a ValueAnimator-like object (values, evaluator, duration, interpolator, repeat,
 * listeners) that also acts as an ICustomAnimatorCalculator. It can join an ICustomAnimatorSet and
 * be fed a fraction directly through nextCalculation.
 */
package com.mapbox.mapboxsdk.choreographer

import android.animation.TypeEvaluator
import android.view.animation.Interpolator

interface ICustomAnimator<T> : ICustomAnimatorCalculator {

    fun getCurrentPlayTime(): Long

    fun start()

    fun addListener(listener: ICustomAnimatorListener<T>)

    fun setObjectValues(vararg values: T)

    fun setEvaluator(evaluator: TypeEvaluator<T>)

    fun addUpdateListener(listener: ICustomAnimatorUpdateListener<T>)

    fun getAnimatedValue(): T

    /**
     * Links this animator to the set that drives it.
     */
    fun setCustomAnimatorSet(customAnimatorSet: ICustomAnimatorSet)

    fun nextCalculation(fraction: Float)

    fun isStarted(): Boolean

    fun removeAllUpdateListeners()

    fun removeAllListeners()

    fun cancel()

    fun setRepeatCount(count: Int)

    fun setRepeatMode(mode: Int)

    fun setInterpolator(interpolator: Interpolator)

    fun getDuration(): Long

    fun setDuration(duration: Long)
}
