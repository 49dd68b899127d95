/*
 * Runs navWaypointUpdate with the given MapEvent on the main dispatcher and suspends until it
 * returns.
 */
package app.map

import app.cache.scope.NcsScope
import app.navigation3.MapEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NcsScope.routeModeSyncJob(
    navigationManager: NavigationSession,
    routeMode: MapEvent
) {
    withContext(Dispatchers.Main) {
        navWaypointUpdate(navigationManager, routeMode)
    }
}
