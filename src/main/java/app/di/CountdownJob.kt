/*
 * One 100 ms countdown step: at or below zero it clears the ticker's items when enabled; otherwise
 * it waits 100 ms, then passes remainingMillis minus 100 to setDelay.
 */
package app.di

import app.presenter.TickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class CountdownJob(
    private val remainingMillis: Long,
    private val ticker: TickListener,
    private val enabled: MutableState<Boolean>,
) {
    suspend fun CoroutineScope.run() {
        if (remainingMillis <= 0L) {
            if (enabled.value) ticker.clearItems()
            return
        }
        delay(100L)
        ticker.setDelay(remainingMillis - 100L)
    }
}
