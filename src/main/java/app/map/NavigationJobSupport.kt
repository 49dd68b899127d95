package app.map

import app.navigation.NavigationManagerUpdater

/**
 * Small steps shared by the navigation start/stop jobs.
 */

/** Empties the route guidance controller's pin listeners of the session (nothing without one). */
internal fun clearPinsCoroutine(session: NavigationSession) {
    session.navigationListener?.listeners?.clear()
}

/**
 * Tells the car host that navigation ended (NavigationManagerUpdater.stopNavigation, despite its
 * name, queues a start job, so the car NavigationManager is told directly).
 */
internal fun stopNavigationJob(mode: NavigationManagerUpdater) {
    mode.navigationManager.navigationEnded()
}
