package app.util

import xh.g_2

/**
 * Decides whether a failed stream is collected again: called with the downstream [collector],
 * the failure [cause] and the number of retries already made ([attempt], 0 on the first call).
 */
fun interface RetryPredicate {
    suspend fun shouldRetry(collector: g_2, cause: Throwable, attempt: Long): Boolean
}
