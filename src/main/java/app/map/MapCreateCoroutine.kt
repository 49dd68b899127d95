/*
 * Installs a newly created map as the presenter's current map and starts the work tied to it. Any
 * previous holder is released, then the shell and holder are stored and camera listeners attached
 * before the attach step runs on the main thread. Four executors each get a task bound to the
 * holder, and location handling is launched separately. Readiness is emitted only after the
 * finishing attach step, and MapReadyCoroutine then runs on the default dispatcher.
 */
package app.map

import app.cleanup.MapCameraHolder
import app.layers.LayerTask
import debug.DebugLog
import app.tasks.StyleTask
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.IMapShell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun MapPresenter2.MapCreateCoroutine(
    scope: CoroutineScope,
    mapboxMap: IMapShell,
    style: Style,
    mapCameraHolder: MapCameraHolder
) {
    DebugLog.log("MG oMC 2")
    val c = mapState
    if (c != null) { releaseMapState(c) }
    mapShell = mapboxMap
    mapState = mapCameraHolder
    val map = mapCameraHolder.map
    map.addOnCameraMoveListener(mapListener)
    map.addOnCameraIdleListener(mapObserver)
    withContext(Dispatchers.Main) { MapAttachCoroutine(mapboxMap, style, mapCameraHolder) }
    mapRegistry.currentMap.getAndSet(map)
    mapExecutor.execute(com.facebook.login.widget.a_2(11, mapExecutor, mapCameraHolder))
    styleExecutor.execute(StyleTask(styleExecutor, mapCameraHolder, style, 27))
    layerExecutor.execute(LayerTask(3, layerExecutor, mapCameraHolder))
    overlayExecutor.execute(com.facebook.login.widget.a_2(29, overlayExecutor, mapCameraHolder))
    DebugLog.log("PI oMC " + mapCameraHolder)
    locationSource.launch { locationSource.LocationMapCreateCoroutine(mapCameraHolder, style) }
    navigator.pendingRender = mapCameraHolder
    withContext(Dispatchers.Main) { MapAttachFinishCoroutine(mapboxMap, style, mapCameraHolder) }
    // loadMap waits on this flow and then dereferences mapState and mapShell with !!, so the flow
    // must turn true only after both are set above.
    readyFlow.emit(true)
    scope.launch(Dispatchers.Default) { MapReadyCoroutine() }
}
