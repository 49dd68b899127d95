/*
 * Suspends until isReadyFlow holds true, then runs ViewModelCollectCoroutine so the handler gets
 * the callback stored by MapManagerStartCoroutine.
 */
package app.map

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun MapPresenter.MapStartCoroutine(presenterHandler: suspend (CoroutineScope, Any) -> Unit) {
    if (!isReady()) {
        isReadyFlow.filter { it == true }.first()
    }
    withContext(EmptyCoroutineContext) {
        ViewModelCollectCoroutine(this, presenterHandler)
    }
}
