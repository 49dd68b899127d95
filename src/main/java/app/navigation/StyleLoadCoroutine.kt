package app.navigation

import callbacks.StyleLoadCallback
import com.mapbox.mapboxsdk.maps.MapboxMap
import extensions.logMessage
import debug.DebugLog
import app.map3.MapPinStyle

class StyleLoadCoroutine(private val mapHolder: MapController, private val map: MapboxMap) {

    suspend fun run() {
        DebugLog.releaseLog.logMessage("ML lM 2")
        val styleLoader = mapHolder.styleLoader
        // Throws if the map is not yet attached; the call must come after the map is created.
        val embeddedMap = mapHolder.map!!
        (styleLoader as MapPinStyle).applyStyleSuspending(embeddedMap, map, StyleLoadCallback(1, mapHolder, map))
    }
}
