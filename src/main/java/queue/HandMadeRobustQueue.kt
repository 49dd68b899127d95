/*
 * Delivers queued items one at a time through a suspending operation and retries failures with
 * exponential backoff. Items live in the storage queue under its lock, and storage.onCleared
 * persists them after each change. All the work runs as coroutines in the given scope.
 */
package queue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.pow

open class HandMadeRobustQueue(
    val storage: BaseQueue,
    val coroutineScope: CoroutineScope,
    val operation: suspend (Any?) -> Int
) {
    var failureCount = 0
    var active = false
    @JvmField val lock = Any()

    fun onStart() {

    }

    fun onStop() {

    }

    fun clear() {
        active = false
        // Reloads the stored items before draining starts again.
        storage.onStopped()
        schedule({ drain() }, 0)
    }

    fun drain() {
        coroutineScope.launch {
            val item = synchronized(storage.lock) { storage.items.poll() } ?: return@launch
            val result = attempt(item)
            // While active is set, the outcome is dropped, so the item is neither re-added nor
            // followed by another drain.
            if (active) return@launch
            when (result) {
                AttemptResult.DONE -> {
                    failureCount = 0
                    val size = synchronized(storage.lock) { storage.items.size }
                    if (size > 0) {
                        storage.onCleared()
                        drain()
                    }
                }
                AttemptResult.RETRY -> {
                    // exponential backoff, capped at 2^6 seconds
                    val exponent = min(failureCount, 6)
                    failureCount++
                    val delay = (2.0.pow(exponent) * 1000L).toLong()
                    synchronized(storage.lock) {
                        synchronized(storage.lock) {
                            storage.items.add(item)
                        }
                        storage.onCleared()
                    }
                    schedule({ drain() }, delay)
                }
                else -> {}
            }
        }
    }

    fun enqueue(item: Any?) {
        synchronized(lock) {
            // The item is added inside the scheduled task rather than here, so it reaches storage
            // only once that coroutine runs.
            val task = {
                synchronized(storage.lock) { storage.items.add(item) }
                storage.onCleared()
                drain()
            }
            schedule(task, 0)
        }
    }

    fun schedule(action: () -> Unit, delayMillis: Long) {
        coroutineScope.launch {
            delay(delayMillis); action()
        }
    }

    suspend fun attempt(item: Any?): AttemptResult =
        try {
            val invoke = operation.invoke(item)
            // Results of 300 or more, and any thrown exception, count as RETRY; lower values are
            // DONE.
            if (invoke >= 300)
                AttemptResult.RETRY
            else
                AttemptResult.DONE
        } catch (e: Exception) {
            AttemptResult.RETRY
        }

    override fun toString(): String = "HandMadeRobustQueue(storage=$storage)"

    /** Set once the owner has stopped the queue for good (see SensorSamplesBuffer.stop). */
    @JvmField
    var stopped = false
}
