package app.navigation

import app.map.NavigationSession
import app.route.ActiveRoute

/** The route being driven in this navigation session, or null when none is active. */
internal fun NavigationSession.currentRoute(): ActiveRoute? = environment.routeManager.getCurrentRoute()

/**
 * How many of the route's waypoints are already behind the driver: the request's next-waypoint index (a
 * missing index counts as 1, as in ActiveRoute.getCurrentWaypointIndex).
 */
internal val ActiveRoute.passedWaypoints: Int
    get() = request?.userLocationIndex ?: 1
