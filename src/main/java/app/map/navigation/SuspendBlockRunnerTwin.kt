package app.map.navigation

import kotlinx.coroutines.CoroutineScope as w_2

/**
 * Same adapter as SuspendBlockRunner, discarding the scope and running the block.
 */
class SuspendBlockRunnerTwin(
    private val block: suspend () -> Unit,
) : suspend (w_2) -> Unit {
    /** The form Java callers use, with a trailing (unused) continuation. */
    constructor(block: suspend () -> Unit, completion: kotlin.coroutines.Continuation<*>?) : this(block)

    override suspend fun invoke(scope: w_2) {
        block()
    }
}
