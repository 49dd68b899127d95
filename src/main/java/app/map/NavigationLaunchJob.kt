/*
 * Starts navigation for a route request and decides how far the start can go. It builds a
 * NavigationStartData, publishes it as the current route, and switches the map to route display.
 * It then wires the route tracker, guidance and location listeners. GPS access, registration and a
 * known location are checked in that order before startRouteLoading runs. Otherwise it returns
 * early with a phase naming what blocks the start. When the route model completes, control passes
 * to onRouteModelCompleted.
 */
package app.map

import alternatives.NavigationStartData
import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import app.cache.scope.NcsScope
import app.debug.DebugLog
import app.model.RouteRequest
import app.model.Waypoint
import app.route5.MapDisplayMode
import kotlinx.coroutines.newSingleThreadContext

internal suspend fun NcsScope.navigationLaunchJob(
    request: RouteRequest,
    reroute: Boolean,
    forceOpen: Boolean,
    navigationManager: NavigationSession
): NavigationStartData {
    // name is the last route point's name only when that point is a Waypoint, and null when
    // routePoints is null or empty.
    val name = request.routePoints?.let { it.lastOrNull() as? Waypoint }?.name
    DebugLog.log("Nav sta $name")

    // The phase starts at DETERMINING_LOCALIZATION; the checks below may replace it with
    // FORCE_AUTH or NO_ACCESS_TO_GPS.
    val startData = NavigationStartData(
        request,
        reroute,
        NavigationStartPhaseState(NavigationStartPhase.DETERMINING_LOCALIZATION),
        forceOpen
    )

    // A new single-thread scope is created only when no route was active, so a reroute keeps the
    // existing pendingJob.
    if (navigationManager.currentRoute == null) {
        navigationManager.pendingJob = NcsScope(newSingleThreadContext("FirebaseNotifierScope"))
    }

    navigationManager.currentRoute = startData
    navigationManager.routeQueue.notifyRouteObservers(startData)

    navigationManager.environment.mapState.restrictFilters = false
    navigationManager.environment.mapState.setDisplayMode(MapDisplayMode.ROUTE)

    // alwaysWatchBtn is true for a reroute or a forced open, and it is applied only when guidance
    // listeners are first attached below.
    val alwaysWatchBtn = reroute || forceOpen
    // The camera is reset to its initial position only when setDisplayMode returns true.
    if (navigationManager.environment.mapState.setDisplayMode(MapDisplayMode.ROUTE)) {
        with(navigationManager.environment.mapCamera) {
            current = initial
            refresh()
        }
    }

    with(navigationManager.environment) {
        // Clearing first means repeated launches do not stack duplicate listeners on the route
        // tracker.
        routeTracker.clearListeners()
        routeTracker.addListener(navigationManager)
        routeTracker.addListener(routeObserver)
        routeTracker.addListener(mapState.routeLayer)
        routeTracker.addListener(mapState.positionLayer)
        routeTracker.addListener(cueViewModel)
        routeTracker.addListener(alertObserver)
        locationSource.fixState.reset()
    }

    val listener = navigationManager.navigationListener
    // Guidance listeners are attached only on the first launch; later launches reset the existing
    // listener and nearestTracker instead.
    if (listener == null) {
        val newListener = navigationManager.environment.apply {
            routeGuidance.addListener(guidanceMonitor)
            routeGuidance.addListener(progressListener)
            routeGuidance.addListener(instructionListener)
            routeGuidance.addListener(announcementListener)
            routeGuidance.addListener(tripRecorder)
            routeGuidance.addListener(arrivalListener)
            routeGuidance.addListener(navigationManager)

            if (alwaysWatchBtn) {
                routeGuidance.alwaysWatch = true
            }

            routeGuidance.renderers.add(cueViewModel)
        }.routeGuidance

        navigationManager.navigationListener = newListener
    } else {
        listener.reset()
        navigationManager.environment.nearestTracker.reset()
    }

    navigationManager.environment.apply {
        locationSource.addListener(locationObserver)
        routeTracker.addListener(navigationManager.navigationListener)
        guidanceMonitor.active.set(true)
        routeTracker.addListener(navigationManager)
        mapState.listeners.add(navigationManager)
    }

    // onRouteModelCompleted receives the failure cause, if any, together with this startData.
    startData.routeModel.invokeOnCompletion { cause ->
        navigationManager.onRouteModelCompleted(cause, startData)
    }

    val context = navigationManager.environment.context
    val locationManager = context.getSystemService("location") as LocationManager
    // Both an enabled GPS provider and fine-location permission are needed; failing either gives
    // NO_ACCESS_TO_GPS.
    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    ) {
        if (!navigationManager.environment.registration.isRegistered()) {
            startData.observablePhase.set(
                NavigationStartPhaseState(NavigationStartPhase.FORCE_AUTH)
            )
            return startData
        }
        // If a userLocationIndex is set but there are no stored location points and no last fix,
        // the phase stays DETERMINING_LOCALIZATION and loading is not started.
        if (request.userLocationIndex != null) {
            with(navigationManager.environment.positioning) {
                if (getLocations().points.isEmpty() && getLastFix() == null) {
                    startData.observablePhase.set(
                        NavigationStartPhaseState(NavigationStartPhase.DETERMINING_LOCALIZATION)
                    )
                    return startData
                }
            }
        }
        NavigationSession.startRouteLoading(navigationManager, startData)
        return startData
    }

    startData.observablePhase.set(
        NavigationStartPhaseState(NavigationStartPhase.NO_ACCESS_TO_GPS)
    )
    return startData
}
