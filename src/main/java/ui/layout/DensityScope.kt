/*
 * Acts as the receiver and completion of a node's input handler, and it removes itself from
 * handlerCoroutines before resuming the outer continuation. awaitLayoutDirection suspends the
 * caller and stores the requested pass and its continuation in pending. withTimeout launches a
 * DelayedCancelJob on the node's scope, and that job fails pending once time runs out.
 */
package ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import platform.TouchConfig
import uinode.sharedCache

class DensityScope(
    val node: MapEvent,
    val continuation: CancellableContinuation<Any?>,
) : Density by node, Continuation<Unit> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
    override fun resumeWith(result: Result<Unit>) {
        synchronized(node.handlerCoroutines) {
            node.handlerCoroutines.remove(this)
        }
        continuation.resumeWith(result)
    }

    var layoutDirection: EventPass = EventPass.Main
    var pending: CancellableContinuation<Any?>? = null

    suspend fun awaitLayoutDirection(
        layoutDirection: EventPass,
    ): Any? {
        return suspendCancellableCoroutine { cancellable ->
            this.layoutDirection = layoutDirection
            this.pending = cancellable
        }
    }

    fun getCenteredOffset(): Offset {
        val intSize = with(node) { node.sharedCache().owner.minTouchSize.toSize() }
        // boundsSize packs the width into its high 32 bits and the height into its low 32 bits.
        // For a 48x48 minimum and 40x50 bounds, the offset is (4, 0).
        val longValue = node.boundsSize
        // Half of what the minimum touch size exceeds the bounds by, on each axis.
        return Offset(
            (maxOf(0.0f, intSize.width - (longValue shr 32).toInt()) / 2.0f),
            (maxOf(
                0.0f,
                intSize.height - (longValue and 4294967295L).toInt(),
            ) / 2.0f),
        )
    }

    fun getOwner(): TouchConfig = node.sharedCache().owner

    suspend fun withTimeout(
        timeMillis: Long,
        block: suspend DensityScope.() -> Any?,
    ): Any? {
        if (timeMillis <= 0L) {
            // A non-positive timeout fails any pending wait at once with CarDetails, and the
            // watchdog is still launched afterwards.
            pending?.resumeWith(Result.failure(CarDetails(timeMillis)))
        }
        val watchdog =
            node.coroutineScope().launch(
                block = DelayedCancelJob(timeMillis, this),
            )
        try {
            return block.invoke(this)
        } finally {
            // Cancelling in finally keeps the watchdog from failing a later wait after the block
            // returns or throws.
            watchdog.cancel(WatchdogCancellation)
        }
    }
}
