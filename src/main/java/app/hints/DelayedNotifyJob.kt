/*
 * After a 5 s delay, disables the owner and notifies each of its listeners with the new false
 * visibility.
 */
package app.hints

import app.cache.scope.NcsScope
import kotlinx.coroutines.delay

class DelayedNotifyJob(
    private val owner: AttributionLabelController
) {
    suspend fun NcsScope.run() {
        delay(5000L)
        owner.enabled = false
        owner.listeners.forEach { (it as VisibilityListener).onVisibilityChanged(owner.enabled) }
    }
}
