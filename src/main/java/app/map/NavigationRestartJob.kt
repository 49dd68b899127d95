/*
 * Only while a route is current, runs resetSessionAction on the main dispatcher with wholeSession
 * passed through.
 */
package app.map

import app.cache.scope.NcsScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NcsScope.navigationRestartJob(
    navigationManager: NavigationSession,
    wholeSession: Boolean
) {
    if (navigationManager.currentRoute != null) {
        withContext(Dispatchers.Main) {
            resetSessionAction(navigationManager, wholeSession)
        }
    }
}
