/*
 * Launches MapManagerStartCoroutine on the host presenter, passing this MapPresenter2 as the
 * handler it will store.
 */
package app.map

import debug.DebugLog
import kotlinx.coroutines.launch

suspend fun MapPresenter2.MapReadyCoroutine() {
    val presenter = host as MapPresenter
    DebugLog.log("NeM oMGR 1 " + this)
    presenter.launch { presenter.MapManagerStartCoroutine(this@MapReadyCoroutine) }
}
