/*
 * Drives a group of animators from one wall-clock timer registered with the shared
 * CustomChoreographer. start() resets the timestamps, starts each animator and registers the set.
 * On each tick, calculate() turns elapsed time into a fraction for every animator. Animators that
 * end or are cancelled report back and are removed, and once none remain the set unregisters
 * itself.
 */
package com.mapbox.mapboxsdk.choreographer

import android.view.animation.Interpolator
import androidx.annotation.UiThread
import kotlin.math.min

@UiThread
class CustomAnimatorSet : ICustomAnimatorSet, ICustomAnimatorCancelEndListener {

    private val choreographer: ICustomChoreographer = CustomChoreographer.instance
    private val animators = mutableSetOf<ICustomAnimator<*>>()
    /**
     * Loops iterate this snapshot because onEnd and onCancel remove animators while start or
     * nextCalculation is running.
     */
    private val tempAnimators = mutableSetOf<ICustomAnimator<*>>()

    private var duration = 300L
    private var currentFraction = 0f
    private var currentPlayTime: Long? = null
    private var currentTimeStamp: Long? = null
    private var startTimeStamp: Long? = null

    private fun initFractionData() {
        currentFraction = 0f
        currentTimeStamp = System.currentTimeMillis()
        startTimeStamp = currentTimeStamp
        currentPlayTime = 0L
    }

    private fun onRemoveAnimator(animator: ICustomAnimator<*>) {
        animators.remove(animator)
    }

    private fun updateTempAnimators() {
        tempAnimators.clear()
        tempAnimators.addAll(animators)
    }

    override fun calculate() {
        if (animators.isEmpty()) {
            choreographer.removeCustomAnimator(this)
            return
        }

        // A fraction of 1 from the previous tick means a repeating animator is still present, so
        // timing restarts from zero.
        if (currentFraction == 1f) {
            initFractionData()
        }

        currentTimeStamp = System.currentTimeMillis()
        // Example: a duration of 300 with 150 ms elapsed gives 0.5 and a play time of 150. With
        // 450 ms elapsed, the fraction clamps to 1 and the play time to 300.
        currentFraction = min((currentTimeStamp!! - startTimeStamp!!).toFloat() / duration, 1f)
        currentPlayTime = (duration * currentFraction).toLong()

        updateTempAnimators()
        tempAnimators.forEach { it.nextCalculation(currentFraction) }
    }

    override fun getCurrentPlayTime(): Long {
        return currentPlayTime!!
    }

    override fun onCancel(animator: ICustomAnimator<*>) {
        onRemoveAnimator(animator)
    }

    override fun onEnd(animator: ICustomAnimator<*>) {
        onRemoveAnimator(animator)
    }

    override fun playTogether(items: List<ICustomAnimator<*>>) {
        animators.addAll(items)
        items.forEach { it.setCustomAnimatorSet(this) }
    }

    /**
     * Only animators that are already added receive the duration, so the order relative to
     * playTogether matters.
     */
    override fun setDuration(duration: Long) {
        this.duration = duration
        animators.forEach { it.setDuration(duration) }
    }

    override fun setInterpolator(interpolator: Interpolator) {
        animators.forEach { it.setInterpolator(interpolator) }
    }

    override fun start() {
        initFractionData()
        updateTempAnimators()
        tempAnimators.forEach { it.start() }
        choreographer.addCustomAnimator(this)
    }
}
