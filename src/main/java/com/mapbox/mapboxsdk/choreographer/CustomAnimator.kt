/*
 * Reproduces a two-value ValueAnimator that runs on an animator set and a shared frame loop
 * instead of Android's own timing. start() either wraps this animator in a new CustomAnimatorSet,
 * which calls start() back once the animator is attached, or marks the run as ongoing and emits
 * the first value. The set then passes elapsed fractions to nextCalculation(), which interpolates
 * between the first and last stored values and notifies update listeners. Ending or cancelling
 * reports to the set, which drops the animator, and then to the listeners.
 */
package com.mapbox.mapboxsdk.choreographer

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import androidx.annotation.UiThread

@UiThread
open class CustomAnimator<T> : ICustomAnimator<T> {

    companion object {
        /**
         * setObjectValues accepts exactly this many values, and evaluation only uses the first and
         * last.
         */
        private const val SUPPORTED_VALUES_CALCULATION_SIZE = 2

        class OngoingCalculationsException(call: String) : RuntimeException("$call shall not be call while calculating.")

        class FeatureNotImplementedException(feature: String) : RuntimeException("$feature is not implemented.")
    }

    private val animatorListeners = mutableSetOf<ICustomAnimatorListener<T>>()
    private val animatorUpdateListeners = mutableSetOf<ICustomAnimatorUpdateListener<T>>()
    private val values = mutableListOf<T>()

    private var interpolator: Interpolator? = null
    private var repeatMode: Int? = null
    private var currentRepeatCount = 0
    private var destinationRepeatCount = 0

    private var customDuration = 300L
    private var customEvaluator: TypeEvaluator<T>? = null
    private var currentValue: T? = null
    /**
     * True between start() and end or cancel. isStarted() reports it, and start() and
     * setObjectValues() throw while it is set.
     */
    private var ongoingCalculations = false
    /**
     * Set through setCustomAnimatorSet, normally by playTogether. calculate, cancel,
     * getCurrentPlayTime and ending dereference it with !!, so they throw before this animator is
     * attached.
     */
    private var animatorSet: ICustomAnimatorSet? = null

    /**
     * Notify listeners on update.
     */
    private fun callOnAnimationUpdate() {
        animatorUpdateListeners.forEach { it.onAnimationUpdate(this) }
    }

    private fun callOnCancel() {
        // The set is told first, so the animator is already out of the set when the listener
        // callbacks run.
        animatorSet!!.onCancel(this)
        animatorListeners.forEach { it.onAnimationCancel(this) }
    }

    /**
     * Should be called on animation finished.
     */
    private fun callOnEnd() {
        animatorSet!!.onEnd(this)
        animatorListeners.forEach { it.onAnimationEnd(this) }
    }

    private fun callOnStart() {
        animatorListeners.forEach { it.onAnimationStart(this) }
    }

    private fun finishedOngoingCalculations() {
        ongoingCalculations = false
    }

    override fun addListener(listener: ICustomAnimatorListener<T>) {
        animatorListeners.add(listener)
    }

    override fun addUpdateListener(listener: ICustomAnimatorUpdateListener<T>) {
        animatorUpdateListeners.add(listener)
    }

    override fun calculate() {
        animatorSet!!.calculate()
    }

    override fun cancel() {
        // Does nothing unless a run is in progress. Listeners get cancel and then end, and the set
        // also gets both calls; removing the animator a second time has no effect.
        if (!ongoingCalculations) {
            return
        }

        finishedOngoingCalculations()
        callOnCancel()
        callOnEnd()
    }

    override fun getAnimatedValue(): T {
        return currentValue!!
    }

    override fun getCurrentPlayTime(): Long {
        return animatorSet!!.getCurrentPlayTime()
    }

    override fun getDuration(): Long {
        return customDuration
    }

    override fun isStarted(): Boolean {
        return ongoingCalculations
    }

    override fun nextCalculation(fraction: Float) {
        // The set passes the raw elapsed fraction, clamped to at most 1. The interpolator, if one
        // is set, reshapes it before the evaluator maps it between the first and last values.
        val interpolatedFraction = interpolator?.getInterpolation(fraction) ?: fraction
        currentValue = customEvaluator!!.evaluate(interpolatedFraction, values.first(), values.last())
        callOnAnimationUpdate()

        // The value is computed and update listeners are notified before this check, so a call
        // made when no run is active still produces an update.
        if (!ongoingCalculations) {
            return
        }

        if (fraction == 1f) {
            // A restart only counts the pass; the set resets its own clock on the next calculate
            // because its fraction is still 1. With a repeat count of 2, completions raise the
            // counter to 1 and 2, and the third one ends the run. INFINITE never ends.
            if (repeatMode == ValueAnimator.RESTART && ((currentRepeatCount < destinationRepeatCount) || destinationRepeatCount == ValueAnimator.INFINITE)) {
                currentRepeatCount++
                return
            }

            finishedOngoingCalculations()
            callOnEnd()
        }
    }

    override fun removeAllListeners() {
        animatorListeners.clear()
    }

    override fun removeAllUpdateListeners() {
        animatorUpdateListeners.clear()
    }

    override fun setCustomAnimatorSet(animatorSet: ICustomAnimatorSet) {
        this.animatorSet = animatorSet
    }

    override fun setDuration(duration: Long) {
        customDuration = duration
    }

    override fun setEvaluator(evaluator: TypeEvaluator<T>) {
        customEvaluator = evaluator
    }

    override fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    override fun setObjectValues(vararg values: T) {
        if (values.size != SUPPORTED_VALUES_CALCULATION_SIZE) {
            throw Companion.FeatureNotImplementedException("Calculations for values size different than $SUPPORTED_VALUES_CALCULATION_SIZE")
        }

        if (ongoingCalculations) {
            throw Companion.OngoingCalculationsException("Set object values")
        }

        values.forEach { this.values.add(it) }
    }

    override fun setRepeatCount(count: Int) {
        destinationRepeatCount = count
    }

    override fun setRepeatMode(mode: Int) {
        if (mode != ValueAnimator.RESTART) {
            throw Companion.FeatureNotImplementedException("Repeat mode: $mode")
        }

        repeatMode = mode
    }

    override fun start() {
        // Without a set, this builds a one-member set whose start() calls back into this method
        // after playTogether has attached it, so that second call takes the path below.
        if (animatorSet == null) {
            animatorSet = CustomAnimatorSet()
            animatorSet!!.playTogether(mutableListOf(this))
            animatorSet!!.setDuration(customDuration)
            animatorSet!!.start()
            return
        }

        if (ongoingCalculations) {
            throw Companion.OngoingCalculationsException("Start")
        }

        ongoingCalculations = true
        currentValue = values.first()
        callOnStart()
        callOnAnimationUpdate()

        // A start or update listener may already have cancelled the run, which has sent its end
        // events.
        if (!ongoingCalculations) {
            return
        }

        // A zero or negative duration jumps straight to the last value and ends inside start(),
        // without waiting for the frame loop.
        if (customDuration <= 0L) {
            currentValue = values.last()
            finishedOngoingCalculations()
            callOnAnimationUpdate()
            callOnEnd()
        }
    }
}
