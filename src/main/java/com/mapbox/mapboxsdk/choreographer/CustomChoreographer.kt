/*
 * Runs one app-wide calculation loop on the main looper and sets its pace by which map screens are
 * active. initialize() and dispose() record a screen entering or leaving through
 * MapViewEnterExitHandler, choose the interval, and start or stop the loop. Each run counts a
 * frame for real-FPS listeners, posts the next run after the current interval, and calls
 * calculate() on a snapshot of the registered calculators. Target-FPS listeners hear about each
 * change of interval, and the FPS counter reports measured rates back through onRealFps.
 */
package com.mapbox.mapboxsdk.choreographer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import androidx.car.app.CarAppService

@UiThread
class CustomChoreographer private constructor(): ICustomChoreographer, ICustomFpsListener {

    companion object {
        private val handler: Handler = Handler(Looper.getMainLooper())

        val instance = CustomChoreographer()
    }

    private val animators = mutableSetOf<ICustomAnimatorCalculator>()
    private val tempAnimators = mutableSetOf<ICustomAnimatorCalculator>()
    private val realFpsListeners = mutableSetOf<ICustomChoreographerRealFpsListener>()
    private val targetFpsChangeListeners = mutableSetOf<ICustomChoreographerTargetFpsChangeListener>()
    private val customFpsCounter: ICustomFpsCounter = CustomFpsCounter()

    private var isMobileScreenMap = false
    private var isCarScreenMap = false
    private var isCalculating = false
    private var customTargetCalculationInterval: Long? = null
    /**
     * These are the intervals for the default case with no screen, for the phone and for the car,
     * derived from target rates by Utils. initialize overwrites the phone or car interval from the
     * display's rate.
     */
    private var currentCalculationInterval = Utils.getCalculationsIntervalFromTargetFps(10L)
    private var mobileCalculationInterval: Long = Utils.getCalculationsIntervalFromTargetFps(90L)
    private var carScreenCalculationInterval: Long = Utils.getCalculationsIntervalFromTargetFps(60L)
    /**
     * Uses integer division; for example, a 16 ms interval reports 1000 / 16 = 62 fps.
     */
    private val fpsFromCurrentCalculationInterval
        get() = 1000L / currentCalculationInterval
    private val calculationsRunnable = Runnable { performCalculations() }

    init {
        customFpsCounter.addListener(this)
    }

    private fun performCalculations() {
        updateRealFpsFrame()
        updateTempAnimators()
        // The next run is posted before the calculators are called, so the delay does not wait on
        // their work. They run from a snapshot because a set may remove itself during calculate.
        postCalculations()
        tempAnimators.forEach { it.calculate() }
    }

    private fun postCalculations() {
        handler.postDelayed(calculationsRunnable, currentCalculationInterval)
    }

    private fun setCurrentCalculationInterval(interval: Long): Long {
        val isCalculationsChanged = (currentCalculationInterval != interval)
        currentCalculationInterval = interval

        // Listeners are told only when the interval actually changes. They are called through a
        // copy, so a listener may remove itself inside the callback.
        if (isCalculationsChanged && targetFpsChangeListeners.isNotEmpty()) {
            val setCopy = HashSet(targetFpsChangeListeners)
            setCopy.forEach { it.onTargetFpsChanged(fpsFromCurrentCalculationInterval, isCarScreenMap, isMobileScreenMap) }
        }

        return currentCalculationInterval
    }

    private fun tryStartCalculations() {
        if (!isMobileScreenMap && !isCarScreenMap) {
            return
        }

        // This flag keeps repeated initialize calls from posting a second, parallel loop.
        if (!isCalculating) {
            isCalculating = true
            postCalculations()
        }
    }

    private fun tryStopCalculations() {
        if (isMobileScreenMap || isCarScreenMap) {
            return
        }

        // This runs only when no screen remains. It drops all calculators and pending runs, so
        // sets still in progress are never driven again.
        customFpsCounter.reset()
        animators.clear()
        tempAnimators.clear()
        isCalculating = false
        handler.removeCallbacks(calculationsRunnable)
        handler.removeCallbacksAndMessages(null)
    }

    private fun updateCurrentCalculationInterval() {
        // The order of precedence is a custom target from setCustomTargetFps, then the car screen,
        // then the phone screen, then the default.
        customTargetCalculationInterval?.let {
            setCurrentCalculationInterval(it)
            return
        }

        if (isCarScreenMap) {
            setCurrentCalculationInterval(carScreenCalculationInterval)
            return
        }

        if (isMobileScreenMap) {
            setCurrentCalculationInterval(mobileCalculationInterval)
            return
        }

        // Default interval when no map screen is active.
        setCurrentCalculationInterval(Utils.getCalculationsIntervalFromTargetFps(10L))
    }

    private fun updateRealFpsFrame() {
        // Frames are counted only while some listener wants the real rate.
        if (realFpsListeners.isEmpty()) {
            return
        }

        customFpsCounter.onFrame()
    }

    private fun updateTempAnimators() {
        tempAnimators.clear()
        tempAnimators.addAll(animators)
    }

    override fun addCustomAnimator(animator: ICustomAnimatorCalculator) {
        Utils.checkThread()
        animators.add(animator)
    }

    override fun addRealFpsListener(listener: ICustomChoreographerRealFpsListener) {
        Utils.checkThread()
        realFpsListeners.add(listener)
    }

    override fun addTargetFpsChangeListener(listener: ICustomChoreographerTargetFpsChangeListener) {
        Utils.checkThread()
        // A new listener receives the current rate at once; adding the same listener again sends
        // nothing.
        val isMissing = !targetFpsChangeListeners.contains(listener)
        targetFpsChangeListeners.add(listener)

        // If listener was missing at the beginning - notify him about target fps.
        if (isMissing) {
            listener.onTargetFpsChanged(fpsFromCurrentCalculationInterval, isCarScreenMap, isMobileScreenMap)
        }
    }

    override fun dispose(context: Context, source: MapViewEnterExitHandler.MapSource) {
        Utils.checkThread()
        val enterExitState = MapViewEnterExitHandler.instance.onExit(source, context is CarAppService)
        isCarScreenMap = enterExitState.carOn
        isMobileScreenMap = enterExitState.mobileOn
        // Leaving a screen discards any custom target, so the interval falls back to the car,
        // phone or default value.
        customTargetCalculationInterval = null
        updateCurrentCalculationInterval()
        tryStopCalculations()
    }

    override fun initialize(context: Context, source: MapViewEnterExitHandler.MapSource) {
        Utils.checkThread()
        val displayTargetFps = Utils.getDisplayTargetFps(context)
        val calculationInterval = Utils.getCalculationsIntervalFromTargetFps(displayTargetFps.toLong())
        val enterExitState = MapViewEnterExitHandler.instance.onEnter(source)

        // The measured interval is stored for the kind of screen that is entering, car or
        // otherwise, before the active interval is chosen.
        when (source) {
            is MapViewEnterExitHandler.CarSource -> carScreenCalculationInterval = calculationInterval
            else -> mobileCalculationInterval = calculationInterval
        }

        isCarScreenMap = enterExitState.carOn
        isMobileScreenMap = enterExitState.mobileOn
        updateCurrentCalculationInterval()
        tryStartCalculations()
    }

    override fun onRealFps(realFps: Long) {
        if (realFpsListeners.isNotEmpty()) {
            val setCopy = HashSet(realFpsListeners)
            setCopy.forEach { it.onRealFps(realFps, isCarScreenMap, isMobileScreenMap) }
        }
    }

    override fun removeCustomAnimator(animator: ICustomAnimatorCalculator) {
        Utils.checkThread()
        animators.remove(animator)
    }

    override fun removeRealFpsListener(listener: ICustomChoreographerRealFpsListener) {
        Utils.checkThread()
        realFpsListeners.remove(listener)
    }

    override fun removeTargetFpsChangeListener(listener: ICustomChoreographerTargetFpsChangeListener) {
        Utils.checkThread()
        targetFpsChangeListeners.remove(listener)
    }

    override fun setCustomTargetFps(targetFps: Int) {
        Utils.checkThread()
        // Negative rates are rejected. The new interval applies from the next post, since
        // postCalculations reads it each time; this call does not start a stopped loop.
        if (targetFps < 0) {
            throw RuntimeException("Target FPS value must be greater or equal 0.")
        }

        customTargetCalculationInterval = Utils.getCalculationsIntervalFromTargetFps(targetFps.toLong())
        updateCurrentCalculationInterval()
    }
}
