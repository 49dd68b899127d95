/*
 * Builds a suspend lambda that wakes a waiting connection check through the gate channel.
 */
package app.network2

import app.cache.scope.NcsScope

internal fun ConnectivityGate.connectionStateSuspend(): suspend (NcsScope) -> Unit = {
    channel.send(Unit)
}
