package app.favourites.ui

import kotlinx.coroutines.delay

/**
 * A piece of suspending work run on request after a delay (CallOwner is the continuation of
 * [run]): [run] waits [delayMillis] ms (none for 0) and then runs [block].
 */
class SuspendingTask(private val block: suspend () -> Unit) {
    suspend fun run(delayMillis: Long): Any? {
        if (delayMillis > 0) delay(delayMillis)
        block()
        return Unit
    }
}
