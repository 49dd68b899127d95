package app.map

import app.cleanup.MapCameraHolder
import com.mapbox.mapboxsdk.maps.IMapShell
import com.mapbox.mapboxsdk.maps.Style
import kotlinx.coroutines.coroutineScope

/**
 * The steps of attaching a new map (MapCreateCoroutine), under the names that coroutine calls
 * them by; they are the same steps MapAttachAction runs.
 */

/** The camera move listener the presenter registers on each attached map. */
val MapPresenter2.mapListener: CameraMoveListener
    get() = cameraMoveListener

/** The camera idle listener the presenter registers on each attached map. */
val MapPresenter2.mapObserver: CameraIdleListener
    get() = cameraIdleListener

/**
 * Main-thread attach step: hooks the location binder to the new map and style, then creates the
 * symbol managers (InitSymbolManagers).
 */
@Suppress("UNCHECKED_CAST")
suspend fun MapPresenter2.MapAttachCoroutine(mapShell: IMapShell, style: Style, holder: MapCameraHolder) {
    val map = holder.map
    val binder = locationBinder
    binder.map = map
    binder.mapShell = mapShell
    binder.style = style
    binder.enabled = true
    map.removeOnMoveListener(binder.moveListener)
    map.addOnMoveListener(binder.moveListener)
    val body = InitSymbolManagers(this, null, mapShell, style, holder) as suspend (Any?) -> Any?
    coroutineScope { body(this) }
}

/**
 * Main-thread finishing step: wires the gestures and the initial camera (SetupMapListeners) and
 * marks the map initialized.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MapPresenter2.MapAttachFinishCoroutine(mapShell: IMapShell, style: Style, holder: MapCameraHolder) {
    val body = SetupMapListeners(this, null, mapShell, style, holder) as suspend (Any?) -> Any?
    coroutineScope { body(this) }
    mapInitialized = true
}

/** The slot that holds the current map; cleared when the map is destroyed. */
val MapPresenter2.mapRegistry: app.map3.ResourceCache
    get() = selectionHolder

/** The map held in this cache's slot (its atomic reference). */
@Suppress("UNCHECKED_CAST")
val app.map3.ResourceCache.currentMap: java.util.concurrent.atomic.AtomicReference<Any?>
    get() = cache as java.util.concurrent.atomic.AtomicReference<Any?>

/** The guidance layer's executor, which is handed each attached map. */
val MapPresenter2.layerExecutor: app.guidance.GuidanceController
    get() = speedCameraOverlay

/** The route layer's executor, which is handed each attached map and its style. */
val MapPresenter2.styleExecutor: app.route.map.RouteMapHandler
    get() = poiOverlay as app.route.map.RouteMapHandler
