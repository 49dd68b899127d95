/*
 * Tears down an active navigation. It stops the navigation mode in that mode's own scope and
 * clears the current route, notifying observers. It then closes the pending scope and clears
 * alerts, traffic info and pins. Finally it detaches listeners and returns the map to MAP_ONLY.
 */
package app.map

import app.cache.scope.NcsScope
import app.cache.scope.launchInScope
import app.debug.DebugLog
import app.route5.MapDisplayMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NcsScope.navigationStopJob(navigationManager: NavigationSession) {
    if (navigationManager.currentRoute == null) {
        return
    }

    DebugLog.log("Nav sto")

    val mode = navigationManager.navigationMode
    if (mode != null) {
        DebugLog.log("NMU nE")
        // The stop runs in the mode's own scope, so this job goes on without waiting for it.
        mode.coroutineScope.launchInScope { stopNavigationJob(mode) }
    }

    navigationManager.currentRoute = null
    navigationManager.routeQueue.notifyRouteObservers(null)
    navigationManager.lastRouteResult = null
    navigationManager.pendingJob?.run { NcsScope.closeConnection(this) }

    navigationManager.environment.alertPresenter.showAlerts(emptyList())

    navigationManager.environment.trafficInfoHolder.clear()
    navigationManager.environment.navigationStatus.setNavigating(false)

    withContext(Dispatchers.Main) {
        clearPinsCoroutine(navigationManager)
    }
    with(navigationManager.environment) {
        locationSource.removeListener(locationObserver)
        navigationManager.navigationListener = null
        routeTracker.clearListeners()
        guidanceMonitor.active.set(false)
        // The camera resets to its initial position only when setDisplayMode returns true.
        if (mapState.setDisplayMode(MapDisplayMode.MAP_ONLY)) {
            with(mapCamera) {
                current = initial
                refresh()
            }
        }
        routeTracker.clearListeners()
    }
}
