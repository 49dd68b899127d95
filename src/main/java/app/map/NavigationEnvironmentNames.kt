package app.map

import alternatives.NavigationStartData
import app.callbacks.UiListener
import app.core2.CarSession
import app.core2.RegistrationStore
import app.guidance2.NavigationListenerAdapter
import app.history.RouteRanker
import app.model.RouteDefinition
import app.model.UserLocations
import app.navigation3.ManeuverAudioPlayer
import app.navigation3.RouteGuidanceController
import app.navigation3.SpeedTracker
import app.route.RouteModel
import app.route.tracking.RouteTracker
import app.route.warning.RouteResult
import app.speed.RouteSpeedingDetector
import environment.NavigationEnvironment
import floating.NavigationInfoPanel
import kotlinx.coroutines.CompletableDeferred
import location3.LocationCallback2
import location3.LocationManagerImpl
import location3.LocationSource
import location3.LocationState
import app.model.WarningEnvelope
import notifications.NotificationController
import org.koin.java.KoinJavaComponent
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The navigation jobs (navigationLaunchJob, navigationStartJob, navigationStopJob) name the
 * session's collaborators by their role. These properties map each role onto the component of
 * [NavigationEnvironment] (or the app singleton) that plays it, and add the few steps those
 * components do not have as methods.
 */

/** The map's route state: display mode, filter restriction and the map layers fed by the tracker. */
internal val NavigationEnvironment.mapState: NavigationMapState
    get() = NavigationMapState(this)

/** The map camera, reset to its default framing when the display mode changes. */
internal val NavigationEnvironment.mapCamera: MapCameraReset
    get() = MapCameraReset(routeOverlay)

/** Follows the route progress on every tracked position (speed along the route). */
internal val NavigationEnvironment.routeObserver: SpeedTracker
    get() = speedTracker

/** Speeding alerts on the tracked route; re-registered because the launch clears the tracker's listeners. */
internal val NavigationEnvironment.alertObserver: RouteSpeedingDetector
    get() = KoinJavaComponent.get(RouteSpeedingDetector::class.java)

/** The location source asked for the current fixes and the last fix. */
internal val NavigationEnvironment.positioning: LocationManagerImpl
    get() = locationManager as LocationManagerImpl

/** What listens to the location source while navigating: the route tracker, which snaps each fix. */
internal val NavigationEnvironment.locationObserver: RouteTracker
    get() = routeTracker

/** The guidance engine that the guidance listeners and renderers are attached to. */
internal val NavigationEnvironment.routeGuidance: RouteGuidanceController
    get() = routeAlerts

/** The guidance audio; its [active] flag lets it play while navigating. */
internal val NavigationEnvironment.guidanceMonitor: ManeuverAudioPlayer
    get() = player

/** Shows the progress (distance, ETA, speed) in the floating navigation panel. */
internal val NavigationEnvironment.progressListener: NavigationInfoPanel
    get() = infoPanel

/** Passes the next maneuver on to the navigation presenter. */
internal val NavigationEnvironment.instructionListener: ManeuverListener
    get() = maneuverListener

/** Speaks the voice guidance. */
internal val NavigationEnvironment.announcementListener: app.hints.VoiceGuidanceController
    get() = voiceGuidanceController

/** Notifies about the maneuvers and the arrival. */
internal val NavigationEnvironment.arrivalListener: app.hints.ManeuverNotifier
    get() = maneuverNotifier

/**
 * Records the trip statistics; the trip stats provider when it listens to the guidance, else a
 * listener that records nothing.
 */
internal val NavigationEnvironment.tripRecorder: UiListener
    get() = tripStatsProvider as? UiListener ?: object : NavigationListenerAdapter() {}

/** Tracks the position along the route; reset when a launch reuses the existing guidance. */
internal val NavigationEnvironment.nearestTracker: RouteTracker
    get() = routeTracker

/** Navigation status shown to the user outside the app (the car navigation notification). */
internal val NavigationEnvironment.navigationStatus: NotificationController
    get() = notificationController

/** Holds the route's traffic warnings, which the warning listeners receive. */
internal val NavigationEnvironment.trafficInfoHolder: app.route.tracking.ListenerRegistry
    get() = arrivalDetector as app.route.tracking.ListenerRegistry

/** The history of driven routes that the destination suggestions are ranked from. */
internal val NavigationEnvironment.routeHistory: RouteRanker
    get() = stores.routeHistory

/** The app context registrar the active route is built with. */
internal val NavigationEnvironment.routeOptions: app.listeners.ContextRegistrar
    get() = contextRegistrar

/** Shows the navigation alerts in the floating navigation panel. */
internal val NavigationEnvironment.alertPresenter: NavigationInfoPanel
    get() = infoPanel

/** The start's route model: completes with the first route of the result. */
@Suppress("UNCHECKED_CAST")
internal val NavigationStartData.routeModel: CompletableDeferred<RouteModel>
    get() = phaseDeferred as CompletableDeferred<RouteModel>

/** The start's route result: completes with the whole result, alternatives included. */
@Suppress("UNCHECKED_CAST")
internal val NavigationStartData.routeResult: CompletableDeferred<RouteResult>
    get() = routeDeferred as CompletableDeferred<RouteResult>

/** The route type id that a request for this route is built with. */
internal val RouteDefinition.routeId: Int
    get() = typeId

/** The located points of the user locations (the collection itself). */
internal val UserLocations.points: Collection<*>
    get() = this

/** True when the device is registered; only a RegistrationStore knows, anything else counts as not registered. */
internal fun CarSession.isRegistered(): Boolean = (this as? RegistrationStore)?.isRegistered() ?: false

/** Audio guidance may play while this is set: the player's ready flag. */
internal val ManeuverAudioPlayer.active: AtomicBoolean
    get() = ready

/** The GPS thread's fix smoothing state, or null while no GPS implementation runs. */
internal val LocationSource.fixState: LocationState?
    get() = (this as LocationManagerImpl).implementation?.locationState

/** Registers a location listener on the source (its implementation, LocationManagerImpl, keeps them). */
internal fun LocationSource.addListener(listener: LocationCallback2) {
    (this as LocationManagerImpl).addListener(listener)
}

/** Removes a location listener added with [addListener]. */
internal fun LocationSource.removeListener(listener: LocationCallback2) {
    (this as LocationManagerImpl).removeListener(listener)
}

/**
 * Forgets the smoothing state (bearing, standing-still anchor), so the first fixes of a new
 * navigation are not smoothed against the previous one. Nothing to do without a state.
 */
internal fun LocationState?.reset() {
    if (this == null) return
    bearing = Float.NaN
    smoothedBearing = Float.NaN
    bearingHoldCount = 0
    lastLocation = null
    anchorLocation = null
    anchorTime = 0L
    stationary = false
}

/** Drops the alternative that was about to replace the main route, with its streak count. */
internal fun RouteTracker.clearPendingResult() {
    routeSession.pendingSnap = null
    routeSession.pendingCount = 0
}

/** Asks the next fix to reset the route-switch statistics, as a newly selected route does. */
internal fun RouteTracker.reset() {
    resetPending.set(true)
}

/** Lets the user see that navigation runs: prepares the notification, or removes it when it ends. */
internal fun NotificationController.setNavigating(navigating: Boolean) {
    if (navigating) init() else dispose()
}

/** Hands new location and/or route warnings to the listeners (null keeps that set). */
internal fun app.route.tracking.ListenerRegistry.update(
    locationWarnings: WarningEnvelope?,
    routeWarnings: WarningEnvelope?,
) = onNewWarningSets(locationWarnings, routeWarnings)

/** Drops the route's warnings and tells the listeners. */
internal fun app.route.tracking.ListenerRegistry.clear() {
    synchronized(lock) {
        routeWarnings = null
        routeChanged = true
    }
    notifyListeners()
}

/** Marks the route history changed, so the suggestions ranked from it are computed again. */
internal fun RouteRanker.invalidate() {
    history.bumpVersion()
    notifyChanged()
}

/** With no alerts the panel is cleared; otherwise it is redrawn with its current data. */
internal fun NavigationInfoPanel.showAlerts(alerts: List<Any?>) {
    if (alerts.isEmpty()) setInfo(null) else refresh()
}

/** Tells each route observer of the session about the new start data (null: navigation ended). */
internal fun app.collections.WeakHashSet.notifyRouteObservers(startData: NavigationStartData?) {
    for (observer in toList()) {
        (observer as SessionListener).onRouteChanged(startData)
    }
}

/**
 * Lets the cue follow the route the tracker is on: each tracked position puts its route into the
 * cue's header (ObservableField only notifies when it changes), so a switch to an alternative
 * shows at once.
 */
internal fun RouteTracker.addListener(cue: app.route5.CueViewModel) {
    addListener(app.callbacks.ResultListener { _, route, _ -> cue.header.set(route) })
}
