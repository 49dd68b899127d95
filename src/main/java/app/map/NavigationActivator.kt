/*
 * Records a computed route result under the route manager's lock, then suspends in
 * NavigationSession.applyNewRoute until it resumes the continuation or returns directly.
 */
package app.map

import app.cache.scope.NcsScope
import debug.DebugLog
import app.model.RouteRequest
import app.route.warning.RouteResult
import app.model.Waypoint
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stores [route] as the current route of the session and applies it.
 */
class NavigationActivator(
    val navigation: RouteRequest,
    val viewModel: NavigationSession,
    val route: RouteResult,
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        // Precondition: routePoints is non-empty and its last element is a Waypoint, or this line
        // throws.
        DebugLog.log("Nav oAR(${(navigation.routePoints.last() as Waypoint).name})")

        val repository = viewModel.environment.routeManager
        synchronized(repository.lock) {
            repository.routeResult = route
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { NavigationSession.applyNewRoute(viewModel, route, it) }
    }

}
