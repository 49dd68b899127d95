package car

import android.os.Handler
import android.os.Looper

/**
 * After the driver moves the car map, puts the camera back on tracking once the map has been left
 * alone for [delayMillis]. Each start restarts the wait; stop drops a pending return.
 */
class TrackingAutoReturn(private val delayMillis: Long = DEFAULT_DELAY_MILLIS) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    /** Runs [onReturn] after the delay, unless started again or stopped before. */
    fun start(onReturn: () -> Unit) {
        stop()
        val task = Runnable {
            pending = null
            onReturn()
        }
        pending = task
        handler.postDelayed(task, delayMillis)
    }

    fun stop() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }

    companion object {
        const val DEFAULT_DELAY_MILLIS = 10_000L
    }

    private var lastReturn: (() -> Unit)? = null

    /** Same as [start]: arms the return to tracking. */
    fun schedule(onReturn: () -> Unit) {
        lastReturn = onReturn
        start(onReturn)
    }

    /** Same as [stop]. */
    fun cancel() {
        stop()
    }

    /** The driver is still moving the map: a pending return waits the full delay again. */
    fun onUserGesture() {
        val onReturn = lastReturn
        if (pending != null && onReturn != null) {
            start(onReturn)
        }
    }
}
