/*
 * Passes the stored pending callback to the handler; the !! throws if MapManagerStartCoroutine has
 * not set one yet.
 */
package app.map

import kotlinx.coroutines.CoroutineScope

suspend fun MapPresenter.ViewModelCollectCoroutine(
    scope: CoroutineScope,
    presenterHandler: suspend (CoroutineScope, Any) -> Unit
) {
    val presenter = pendingCallback.get()!!
    presenterHandler(scope, presenter)
}
