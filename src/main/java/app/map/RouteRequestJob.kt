/*
 * Wraps one ActiveRoute into a RouteResult and passes it to applyNewRoute; a null route does
 * nothing.
 */
package app.map

import app.cache.scope.NcsScope
import app.debug.DebugLog
import app.route.ActiveRoute
import app.route.warning.RouteParcel
import app.route.warning.RouteResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun NcsScope.routeRequestJob(
    routeModel: ActiveRoute?,
    navigationManager: NavigationSession
) {
    if (routeModel == null) return

    val requestA = routeModel.declaration
    DebugLog.log("Nav oRR $requestA")

    // The parcel holds the route's own summary, the only segment of this one-route result.
    val routeData = RouteParcel(requestA)
    routeData.segments.add(routeModel.summary)

    // applyNewRoute either returns its result at once or returns COROUTINE_SUSPENDED and resumes
    // this continuation later.
    suspendCoroutineUninterceptedOrReturn<Any?> {
        NavigationSession.applyNewRoute(
            navigationManager,
            RouteResult(
                requestA,
                routeData,
                listOf(routeModel),
                emptyList<Any>()
            ),
            it
        )
    }
}
