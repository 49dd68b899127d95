package app.map

import app.navigation3.MapEvent

/**
 * Main-thread part of routeModeSyncJob. The guidance asks to choose the route when a waypoint is
 * reached ([MapEvent.CHOOSE]); the session then moves on to the next waypoint, saves the route and
 * announces the new destination (see [NavigationSession.announceDestinationRoute]).
 */
internal fun navWaypointUpdate(session: NavigationSession, event: MapEvent) {
    when (event) {
        MapEvent.CHOOSE -> NavigationSession.announceDestinationRoute(session)
    }
}
