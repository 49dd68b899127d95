package ui.layout

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for [delayMillis] and then fails [owner]'s pending wait, if any, with a timeout.
class DelayedCancelJob(
    val delayMillis: Long,
    val owner: DensityScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Together the two delays wait delayMillis in total.
        delay(delayMillis - 1L)
        delay(1L)
        // A wait is failed only if one is still pending when the delay ends; otherwise nothing
        // happens.
        val p = owner.pending
        if (p != null) {
            val timeoutError: Throwable = PointerEventTimeoutCancellationException(delayMillis)
            p.resumeWith(Result.failure(timeoutError))
        }
    }
}
