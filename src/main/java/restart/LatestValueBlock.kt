package restart

import kotlinx.coroutines.CoroutineScope

/**
 * The run started for the latest value: calls [block] with [value]. [scope] is the scope the run
 * was launched in; [continuation] is unused (kept for the callers' form).
 */
class LatestValueBlock(
    val block: suspend (Any?) -> Unit,
    val value: Any?,
    val scope: CoroutineScope,
    val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        block(value)
    }
}
