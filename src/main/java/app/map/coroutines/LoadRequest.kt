package app.map.coroutines

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope

/** Who asks to move a draggable state; a request of higher priority cancels a running one. */
typealias LoadSource = MutatePriority

/**
 * Runs [block] on [scope] while holding [loader] with [priority]: a running block of lower or equal
 * priority is cancelled first, so only one drag moves the state at a time.
 */
class LoadRequest(
    val priority: MutatePriority,
    val loader: MutatorMutex,
    val block: suspend DragScope.() -> Unit,
    val scope: DragScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loader.mutateWith(scope, priority, block)
    }
}
