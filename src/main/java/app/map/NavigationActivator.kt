package app.map

import app.cache.scope.NcsScope
import debug.DebugLog
import app.model.RouteRequest
import app.route.warning.RouteResult

/**
 * Stores [route] as the current route of the session and applies it.
 */
class NavigationActivator(
    val navigation: RouteRequest,
    val viewModel: NavigationSession,
    val route: RouteResult,
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        DebugLog.log("Nav oAR(${navigation.routePoints.last().name})")

        val repository = viewModel.environment.routeRepository
        // The write is made under the repository lock so that readers holding the same lock never
        // see a half-updated route.
        synchronized(repository.lock) {
            repository.currentRoute = route
        }
        // The route is stored before it is applied, so code run from applyNewRoute already sees it
        // as current.
        viewModel.applyNewRoute(route)
    }

}
