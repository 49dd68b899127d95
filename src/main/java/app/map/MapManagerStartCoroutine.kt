/*
 * Stores the MapPresenter2 for later handlers, marks the presenter ready, then launches a reinit
 * continuation on the default dispatcher for each listener.
 */
package app.map

import debug.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun MapPresenter.MapManagerStartCoroutine(mapInitHandler: MapPresenter2?) {
    DebugLog.log("NeM oMGR 2")
    pendingCallback.set(mapInitHandler)
    isReadyFlow.emit(true)
    for (controller in listeners) {
        launch(Dispatchers.Default) { MapReinitContinuation(controller as MapActivityController, null).invokeSuspend(Unit) }
    }
}
