/*
 * Suspends until readyFlow is true, then runs the handler in the given context with the current
 * holder and shell.
 */
package app.map

import app.cleanup.MapCameraHolder
import com.mapbox.mapboxsdk.maps.IMapShell
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun MapPresenter2.loadMap(
    loadMapHandler: suspend (CoroutineScope, MapCameraHolder, IMapShell) -> Unit,
    context: CoroutineContext
) {
    // Wait until the map has been reported ready
    if (!readyFlow.value) {
        readyFlow.filter { it }.first()
    }
    // Both are set in MapCreateCoroutine before readyFlow turns true, so these assertions depend
    // on that order.
    val c = mapState!!
    val ms = mapShell!!
    withContext(context) { loadMapHandler(this, c, ms) }
}
