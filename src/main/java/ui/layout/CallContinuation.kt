package ui.layout

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

// Runs [DensityScope.withTimeout] and answers null instead of failing when the timeout hits.
suspend fun DensityScope.withTimeoutOrNull(
    timeMillis: Long,
    block: suspend DensityScope.() -> Any?,
): Any? {
    return try {
        withTimeout(timeMillis, block)
    } catch (timeout: PointerEventTimeoutCancellationException) {
        // Only the timeout turns into null; other failures from the block still propagate.
        null
    }
}
