@file:JvmName("RequestErrors")

package app.net.http

import app.handle.RequestHandle
import app.response.ResponseInfo
import kotlinx.coroutines.delay
import java.io.IOException

/** Wait before the single retry of a request that failed with an I/O error. */
private const val RETRY_DELAY_MILLIS = 1_000L

/**
 * The error step of a request: an [IOException] of a request that was not cancelled is retried
 * once with [owner] after a short wait; any other error (or no owner/request) is rethrown. A null
 * error means nothing to recover and gives null.
 */
suspend fun recover(handle: RequestHandle?, error: Throwable?, owner: HttpOwner?): ResponseInfo? {
    if (error == null) return null
    if (error is IOException && handle != null && owner != null && !handle.isCancelled) {
        delay(RETRY_DELAY_MILLIS)
        return owner.fetch(handle)
    }
    throw error
}
