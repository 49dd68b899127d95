package app.map

import concurrent.executors.MainThreadExecutor

/** Runs the map bottom panel's updates on the main thread, in the order they are posted. */
class PanelUpdateBus(private val executor: MainThreadExecutor) {

    /** Runs [task] on the main thread (at once when already there). */
    fun post(task: Runnable) {
        executor.execute(task)
    }

    /** [post], under the name the panel's list observer calls. */
    fun b(task: Runnable) = post(task)
}
