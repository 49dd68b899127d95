package app.navigation

import callbacks.StyleLoadCallback
import com.mapbox.mapboxsdk.maps.MapboxMap
import extensions.logMessage
import debug.DebugLog
import app.map3.MapPinStyle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StyleLoadCoroutine(private val mapHolder: MapController, private val map: MapboxMap) : Function2<Any?, Any?, Any?> {
    /** The form Java callers launch as a coroutine body; the completion argument is not used. */
    constructor(mapHolder: MapController, map: MapboxMap, completion: Continuation<*>?) : this(mapHolder, map)

    /**
     * Runs [run] as the body of a launched coroutine: the scope is not used and the second
     * argument is the continuation of the launched coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        DebugLog.releaseLog.logMessage("ML lM 2")
        val styleLoader = mapHolder.styleLoader
        // Throws if the map is not yet attached; the call must come after the map is created.
        val embeddedMap = mapHolder.map!!
        (styleLoader as MapPinStyle).applyStyleSuspending(embeddedMap, map, StyleLoadCallback(1, mapHolder, map))
    }
}
