package taskutil

import android.os.StrictMode

/**
 * How a worker thread is set up before it runs its task: the Linux thread [priority]
 * (android.os.Process constants) and an optional StrictMode [threadPolicy].
 */
class ThreadSpec(
    @JvmField val priority: Int,
    @JvmField val threadPolicy: StrictMode.ThreadPolicy? = null,
)
