package app.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/** The scope a job runs in. */
typealias ScopeHolder = CoroutineScope

object FlowUtils {
    /**
     * Collects the flow made by [source], passing each item to [onEach]. When collecting fails,
     * the flow is made and collected again after [retryDelayMillis], doubled after each failure up
     * to [maxDelayMillis]. Returns when a collection completes; cancellation ends it at once.
     */
    suspend fun <T> collectWithRetry(
        scope: ScopeHolder,
        source: suspend () -> Flow<T>,
        onEach: suspend (T) -> Unit,
        retryDelayMillis: Long = 1_000L,
        maxDelayMillis: Long = 60_000L,
    ) {
        var wait = retryDelayMillis
        while (true) {
            try {
                source().collect { onEach(it) }
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                delay(wait)
                wait = (wait * 2).coerceAtMost(maxDelayMillis)
            }
        }
    }
}
