/*
 * Finishes starting navigation once the route model has completed. It stops any previous
 * navigation mode and marks the app as navigating. It then rebuilds the request around the
 * completed model's routeId and stores an ActiveRoute on the main thread. Afterwards it reports
 * READY_FOR_NAVIGATION and may launch the driving report in the pending scope.
 */
package app.map

import alternatives.NavigationStartData
import app.cache.scope.NcsScope
import app.cache.scope.launchInScope
import app.debug.DebugLog
import app.model.RouteRequest
import app.navigation3.NavInstruction
import app.route.ActiveRoute
import com.welrira.net.protocol.objects.PoiFilters
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NcsScope.navigationStartJob(
    cause: Throwable?,
    navigationManager: NavigationSession,
    startData: NavigationStartData
) {
    // A failure cause, or a startData that is no longer the current route, ends the job, so a
    // superseded launch changes nothing.
    if (cause != null || navigationManager.currentRoute != startData) return

    val mode = navigationManager.navigationMode
    mode?.stopNavigation()

    // getCompleted throws if the deferred has not completed yet.
    val routeModel = startData.routeModel.getCompleted()
    DebugLog.log("Nav oSAC $routeModel")
    if (startData.routeResult.getCompleted().hasMultipleRoutes()) {
        navigationManager.environment.routeTracker.clearPendingResult()
    }

    navigationManager.environment.navigationStatus.setNavigating(true)
    navigationManager.environment.mapState.restrictFilters = true
    navigationManager.environment.trafficInfoHolder.update(null, routeModel.trafficInfo)
    with(startData) {
        if (!startData.useExistingRoute) {
            navigationManager.environment.routeHistory.invalidate()
        }
        // A new route that is not being restored uses ALTERNATIVE_COUCH_MODE; an existing or
        // restored route uses ROUTE_STORE_OPENING_JOB.
        val instruction = if (!useExistingRoute && !startData.restoreRoute) {
            NavInstruction.ALTERNATIVE_COUCH_MODE
        } else {
            NavInstruction.ROUTE_STORE_OPENING_JOB
        }

        val request = routeModel.declaration
        val poiFilters = PoiFilters()
        val now = Date()
        // routePoints and userLocations must be non-null, or the !! operators throw.
        val request2 = RouteRequest(
            request.routePoints!!,
            request.userLocations!!,
            request.userLocationIndex,
            request.kind,
            routeModel.definition.routeId,
            null,
            request.routeSettings,
            null,
            null,
            // A start date in the past is moved to now
            request.startDate?.let { if (it.before(now)) now else it },
            request.computeAlternative,
            request.recompute,
            request.restrictedDistance,
            request.poisOnTripFilters
        )
        val active = ActiveRoute(
            request2,
            routeModel,
            navigationManager.environment.routeOptions,
            instruction
        )

        withContext(Dispatchers.Main) {
            routeStoreCoroutine(active, navigationManager, instruction)
        }

        observablePhase.set(
            NavigationStartPhaseState(NavigationStartPhase.READY_FOR_NAVIGATION)
        )

        // drivingReportJob sets started while it runs, so starts during that window do not launch
        // a second report.
        if (!navigationManager.started.get()) {
            navigationManager.pendingJob?.let {
                it.launchInScope { drivingReportJob(navigationManager) }
            }
        }
    }
}
