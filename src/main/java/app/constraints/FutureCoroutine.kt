package app.constraints

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

/**
 * Wraps [block] so that its result is handed to [completer]; a cancellation cancels the
 * completer's future and any other failure is passed on as its exception.
 */
fun <T> completingWith(
    block: suspend CoroutineScope.() -> T,
    completer: CallbackToFutureAdapter.Completer<T>
): suspend CoroutineScope.() -> Unit = {
    try {
        // A CancellationException thrown by block lands in the first catch, so the future reports
        // cancellation rather than failure.
        val result = block()
        completer.set(result)
    } catch (e: CancellationException) {
        completer.setCancelled()
    } catch (e: Throwable) {
        // Any other throwable, errors included, completes the future exceptionally instead of
        // escaping the coroutine.
        completer.setException(e)
    }
}
