package app.map

import app.cache.scope.NcsScope
import app.debug.DebugLog
import app.route.ActiveRoute
import app.route.asRouteList
import app.route.warning.RouteParcel
import app.route.warning.RouteResult
import app.route.warning.RouteSummary

internal suspend fun NcsScope.routeRequestJob(
    routeModel: ActiveRoute?,
    navigationManager: NavigationSession
) {
    // With no active route there is nothing to apply, and the session is left unchanged.
    if (routeModel == null) return

    val requestA = routeModel.declaration
    DebugLog.log("Nav oRR $requestA")

    // The parcel holds one summary with no path or geometry, and waypointIndex -1 marks that no
    // waypoint is selected.
    val routeData = RouteParcel(requestA).also {
        RouteSummary(
            descriptor = routeModel.definition,
            route = it.route,
            path = null,
            geometry = null,
            waypointIndex = -1
        ).let(it.segments::add)
    }

    NavigationSession.applyNewRoute(
        navigationManager,
        RouteResult(
            requestA,
            routeData,
            routeModel.asRouteList(),
            emptyList()
        )
    )
}
