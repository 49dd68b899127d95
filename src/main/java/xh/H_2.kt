package xh

import kotlin.coroutines.cancellation.CancellationException

/** Stream helpers. */
object H_2 {
    /**
     * Collects [flow] into [collector] and returns the failure that ended it, or null when it
     * completed normally. Cancellation is not caught, so a cancelled collector stops for good.
     */
    @JvmStatic
    suspend fun e(flow: f_2, collector: g_2): Throwable? {
        return try {
            flow.b(collector)
            null
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (failure: Throwable) {
            failure
        }
    }
}
