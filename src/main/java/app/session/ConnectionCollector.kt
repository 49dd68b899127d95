/*
 * Feeds the provider's confirmations flow into an event collector bound to the manager, suspending
 * until it completes.
 */
package app.session

import app.navigation.AndroidAutoEventCollector

class ConnectionCollector(
    private val owner: CarSessionManager
) {
    suspend fun collect() {
        owner.provider.getConfirmationsFlow().collect(AndroidAutoEventCollector(owner, 2))
    }
}
