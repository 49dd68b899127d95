package app.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory

/** Creates the single-thread scheduled executors used by token refresh and similar timers. */
object SchedulerFactory {
    @JvmStatic
    fun create(threadFactory: ThreadFactory): ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(threadFactory)
}
