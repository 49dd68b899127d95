package o8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Running a piece of work on a given dispatcher from a coroutine. */
object DispatchUtils {
    /** Runs [block] on [context] (the main thread, for example) and returns when it is done. */
    suspend fun runOn(context: CoroutineContext, block: () -> Unit) {
        withContext(context) { block() }
    }
}
