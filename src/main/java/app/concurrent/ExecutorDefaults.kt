package app.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/** Defaults shared by the service's named executors. */
object ExecutorDefaults {
    /** Base factory the named thread factories wrap. */
    @JvmField
    val threadFactory: ThreadFactory = Executors.defaultThreadFactory()
}
