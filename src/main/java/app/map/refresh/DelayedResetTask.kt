/*
 * Waits 750 ms, then clears the controller's northReset flag and recomputes its bearing.
 */
package app.map.refresh

import kotlinx.coroutines.delay

internal class DelayedResetTask(private val controller: CompassController) {

    suspend fun run() {
        delay(750)
        controller.northReset = false
        controller.updateBearing()
    }
}
