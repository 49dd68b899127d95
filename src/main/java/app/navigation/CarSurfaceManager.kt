/*
 * Receives the car host's surface callbacks and passes them on to weakly held CarSurfaceListeners.
 * It caches the surface container and the visible and stable areas after limitToSurfaceSize, so
 * new listeners and screen changes can be served from the cache. Scroll, fling and scale mark a
 * gesture as pending; checkGestureTimeout ends it and notifies listeners through the coroutine
 * scope. State is dropped when the surface is destroyed, when the Android Auto cleanup runs, or
 * when release is called.
 */
package app.navigation

import android.graphics.Rect
import org.koin.java.KoinJavaComponent
import androidx.car.app.AppManager
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import app.cleanup.Cleanable
import app.cleanup.CleanupTask
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback
import app.cache.scope.NcsScope
import org.koin.core.scope.Scope as CoroutineScopeType
import extensions.limitToSurfaceSize
import extensions.logMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import debug.DebugLog
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.atomic.AtomicLong

class CarSurfaceManager(carContextContainer: CarContextContainer) :
    SurfaceCallback {


    private val scope = NcsScope(Dispatchers.Main.immediate)
    /**
     * Held weakly, so a listener that is collected without removeListener is skipped by it.get()?.
     * instead of kept alive. Its empty entry stays until release clears the list.
     */
    private val listeners = mutableListOf<WeakReference<CarSurfaceListener>>()

    /**
     * Runs SurfaceTimerTask on the timer's own thread every 200 ms, the first time 200 ms after
     * construction. The cleanup instruction and release cancel it.
     */
    private val timer = Timer(CarSurfaceManager::class.java.simpleName).apply {
        schedule(SurfaceTimerTask(this@CarSurfaceManager, 1), 200, 200)
    }
    /**
     * Long.MIN_VALUE means no gesture is pending; any other value is the wall-clock time of the
     * latest scroll, fling or scale.
     */
    private val lastGestureTime = AtomicLong(Long.MIN_VALUE)

    private var surfaceContainer: SurfaceContainer? = null
    private var visibleArea: Rect? = null
    private var stableArea: Rect? = null

    private lateinit var androidAutoHost: CoroutineScopeType
    private lateinit var cleanupInvoker: Cleanable

    init {
        val log = DebugLog.releaseLog
        log.logMessage("SEN i")
        // Must run before the CleanupTask cast below, which reads the lateinit cleanupInvoker. The
        // Koin scope ANDROID_AUTO must already exist.
        initCleanupInvoker()
        val surfaceCallback = carContextContainer.carContext!!
            .getCarService(AppManager::class.java) as AppManager
        surfaceCallback.setSurfaceCallback(this)
        (cleanupInvoker as CleanupTask).cleanupInstructions.add {
            // Android Auto cleanup stops the timer and forgets the surface and areas, but unlike
            // release it keeps the listener list.
            timer.cancel()
            surfaceContainer = null
            visibleArea = null
            stableArea = null
        }
    }

    fun addListener(listener: CarSurfaceListener) {
        val log = DebugLog.releaseLog
        log.logMessage("SEN aL $listener")
        listeners.add(WeakReference(listener))
        // A listener added after the surface appeared gets it at once; cached areas are not
        // replayed here, only by onScreenChanged.
        surfaceContainer?.let(listener::onSurfaceAvailable)
    }

    /**
     * Null until a non-empty visible area arrives, and again after surface destruction or cleanup.
     */
    fun getVisibleArea(): Rect? = this.visibleArea

    /**
     * Called when the car screen on top changes: the cached visible and stable areas are sent
     * again so listeners of the new screen lay out against the current surface.
     */
    fun onScreenChanged() {
        val log = DebugLog.releaseLog
        log.logMessage("SEN oSC")
        visibleArea?.let { area -> listeners.forEach { it.get()?.notifyVisibleArea(area) } }
        stableArea?.let { area -> listeners.forEach { it.get()?.notifyStableArea(area) } }
    }

    fun checkGestureTimeout() {
        val millis = lastGestureTime.get()
        val log = DebugLog.releaseLog
        log.logMessage("SEN oLT $millis")
        // Any recorded gesture is finished on the first check; the stored time is only logged,
        // never compared with a timeout.
        if (millis != Long.MIN_VALUE) {
            onGestureFinished()
        }
    }

    override fun onClick(x: Float, y: Float) = Unit

    private fun onGesture() {
        scope.launch {
            lastGestureTime.set(System.currentTimeMillis())
        }
    }

    override fun onFling(velocityX: Float, velocityY: Float) {
        onGesture()
        listeners.forEach {
            it.get()?.onFling(velocityX, velocityY)
        }
    }

    private fun onGestureFinished() {
        val log = DebugLog.releaseLog
        log.logMessage("SEN oGF")
        // Reset before notifying, so a second check that comes before listeners run finds no
        // gesture and does not finish it twice.
        lastGestureTime.set(Long.MIN_VALUE)
        scope.launch {
            listeners.forEach {
                it.get()?.onGestureFinished()
            }
        }
    }

    override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {
        onGesture()
        listeners.forEach {
            it.get()?.onScale(focusX, focusY, scaleFactor)
        }
    }

    override fun onScroll(distanceX: Float, distanceY: Float) {
        onGesture()
        listeners.forEach {
            it.get()?.onScroll(distanceX, distanceY)
        }
    }

    override fun onStableAreaChanged(stableArea: Rect) {
        val limitedStableArea = stableArea.limitToSurfaceSize()
        // Example: if the rect after limiting has width 0, it is dropped, the previous cached
        // stable area stays, and no listener is told.
        if (limitedStableArea.width() > 0 && limitedStableArea.height() > 0) {
            this.stableArea = limitedStableArea
            listeners.forEach {
                // Listeners get the raw rect through the SurfaceEventsCallback method and the
                // limited one through notifyStableArea.
                it.get()?.onStableAreaChanged(stableArea)
                it.get()?.notifyStableArea(limitedStableArea)
            }
        }
    }

    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        val log = DebugLog.releaseLog
        log.logMessage("SEN oSA $surfaceContainer")
        this.surfaceContainer = surfaceContainer
        listeners.forEach {
            it.get()?.onSurfaceAvailable(surfaceContainer)
        }
    }

    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        val log = DebugLog.releaseLog
        log.logMessage("SEN oSD $surfaceContainer")
        // With the areas cleared, onScreenChanged and getVisibleArea report nothing until the next
        // surface sends non-empty areas.
        this.surfaceContainer = null
        this.visibleArea = null
        this.stableArea = null
        listeners.forEach {
            it.get()?.onSurfaceDestroyed(surfaceContainer)
        }
    }

    override fun onVisibleAreaChanged(visibleArea: Rect) {
        val limitedVisibleArea = visibleArea.limitToSurfaceSize()
        val log = DebugLog.releaseLog
        log.logMessage("SEN oVAC $limitedVisibleArea")
        if (limitedVisibleArea.width() > 0 && limitedVisibleArea.height() > 0) {
            this.visibleArea = limitedVisibleArea
            listeners.forEach {
                it.get()?.onVisibleAreaChanged(visibleArea)
                it.get()?.notifyVisibleArea(limitedVisibleArea)
            }
        }
    }

    fun removeListener(listener: SurfaceEventsCallback) {
        val log = DebugLog.releaseLog
        log.logMessage("SEN rL $listener")
        // Matches by equals, so a listener added twice loses both entries; entries whose referent
        // was collected are left in place.
        listeners.removeIf { it.get() == listener }
    }

    private fun initCleanupInvoker() {
        androidAutoHost = KoinJavaComponent.getKoin().getScope("ANDROID_AUTO")
        cleanupInvoker = androidAutoHost.get(Cleanable::class, null, null) as Cleanable
    }

    companion object {
        /**
         * Whether [ref] holds [listener]: the match [removeListener] removes entries by (by
         * identity of the referent). Named as the compiled callers call it.
         */
        @JvmStatic
        fun onSurfaceAvailable(listener: SurfaceEventsCallback, ref: WeakReference<*>): Boolean = ref.get() === listener

        /**
         * Releases [manager] when its car session scope closes: stops its timer and forgets the
         * surface, the areas and the listeners. Returns Unit (the result of the cleanup action).
         */
        /**
         * Runs [predicate] on [value] and reads its answer as a Boolean; the list filters of the
         * surface listeners go through here.
         */
        @JvmStatic
        fun invokePredicate(predicate: Function1<Any?, Any?>, value: Any?): Boolean = predicate.invoke(value) as Boolean

        /**
         * Unlike the cleanup instruction registered in init, this also empties the listener list.
         */
        @JvmStatic
        fun release(manager: CarSurfaceManager): Any {
            DebugLog.releaseLog.logMessage("SEN r")
            manager.timer.cancel()
            manager.surfaceContainer = null
            manager.visibleArea = null
            manager.stableArea = null
            manager.listeners.clear()
            return Unit
        }
    }
}
