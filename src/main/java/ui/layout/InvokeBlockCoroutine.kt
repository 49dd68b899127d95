package ui.layout

import kotlinx.coroutines.CoroutineScope

// Runs the node's input handler block with the node itself as receiver.
class InvokeBlockCoroutine(
    val node: MapEvent,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; only the node matters.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        node.inputHandler(node)
    }
}
