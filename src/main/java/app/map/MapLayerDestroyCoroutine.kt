package app.map

import debug.DebugLog

/**
 * The reverse of [MapManagerStartCoroutine]: once the map is destroyed the presenter is no longer
 * ready and the pending map handler is dropped, so map start waiters wait for the next map.
 */
suspend fun MapPresenter.MapLayerDestroyCoroutine() {
    DebugLog.log("NeM oMGD 2")
    isReadyFlow.emit(false)
    pendingCallback.set(null)
}
