/*
 * Waits inside a coroutine, then hides the current toast after that toast's own duration, or waits
 * a fixed 300 ms and shows the next toast.
 */
package app.compose

import app.toast2.ToastController
import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val batteryOptimized: Boolean,
    private val controller: ToastController,
) {
    suspend fun run() {
        if (batteryOptimized) {
            val model = controller.getCurrent()
            // Throws IllegalStateException if no toast is current when this path runs.
            checkNotNull(model)
            val millis = model.duration.millis
            delay(millis)
            controller.hideCurrent()
        } else {
            delay(300L)
            controller.showNext()
        }
    }
}
