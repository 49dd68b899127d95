/*
 * Runs a navigation session as a coroutine scope on its own single-thread context and ties it to
 * the environment's location manager and navigation controller at construction. Route starts go
 * through startRouteInternal, which registers the session as a listener, clears route lines and
 * route warnings, and then waits in runBlocking for navigationLaunchJob. Callbacks such as route
 * results, route updates, map events and location fixes are turned into jobs launched on the
 * session scope. applyNewRoute either completes the waiting start's deferreds or clears the
 * last-route store and hands the result to the main dispatcher. stopNavigation undoes the listener
 * registration and queues navigationStopJob.
 */
package app.map;

import android.location.Location;
import app.cache.scope.BlockInvoker;

import alternatives.NavigationSettingsMarker;
import alternatives.NavigationStartData;
import app.cache.scope.NcsScope;
import app.callbacks.UiListener;
import app.collections.WeakHashSet;
import location3.LocationCallback2;
import location3.LocationManagerImpl;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map3.ListenerRegistry;
import app.model.FavoriteLocation;
import app.model.LocationFix;
import app.model.RouteRequest;
import app.model.Waypoint;
import app.navigation.NavigationManagerUpdater;
import app.navigation3.Maneuver2;
import app.navigation3.NavInstruction;
import app.navigation3.MapEvent;
import app.navigation3.RouteGuidanceController;
import app.poi.LocationStore;
import app.poi.RouteWaypointStore;
import app.route.ActiveRoute;
import app.route.RouteModel;
import app.route.tracking.PositionUpdate;
import app.route.warning.RouteCallback;
import app.route.warning.RouteManager;
import app.route.warning.RouteResult;
import app.route5.NavigationController;
import app.route5.RouteRestorer;
import app.route5.RouteSaveTask;
import app.route5.LastRouteStore;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import environment.NavigationEnvironment;
import androidx.car.app.navigation.NavigationManagerCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlin.Unit;
import listeners.MessageListener;
import debug.DebugLog;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import messaging.MessageBus;
import app.callbacks.LifecycleListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import app.summary.SummaryViewModel;
import text.Strings;
import display.DisplayMode;
import trip.TripOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NavigationSession extends NcsScope implements NavigationSettingsMarker, RouteCallback, LifecycleListener, LocationCallback2, NavigationManagerCallback, UiListener, app.callbacks.ResultListener {
    public final NavigationEnvironment environment;
    public final WeakHashSet routeQueue;

    /**
     * Start data of the current route. applyNewRoute completes its deferreds, and resetPlanning
     * clears it while started is false.
     */
    public NavigationStartData currentRoute;

    public NcsScope pendingJob;

    /**
     * Set by applyNewRoute only when a waiting start accepts the result; resetPlanning clears it
     * together with currentRoute.
     */
    public RouteResult lastRouteResult;

    public RouteGuidanceController navigationListener;

    public NavigationManagerUpdater navigationMode;
    /**
     * While true, resetPlanning keeps currentRoute and lastRouteResult.
     */
    public final AtomicBoolean started;

    public NavigationSession(NavigationEnvironment environment) {
        // All work dispatched to this scope shares one dedicated thread named "Navigation".
        super(ThreadPoolDispatcherKt.newSingleThreadContext("Navigation"));
        this.environment = environment;
        this.routeQueue = new WeakHashSet();
        this.started = new AtomicBoolean(false);
        ((LocationManagerImpl) environment.locationManager).addListener(this);
        // Besides the location manager listener above, the session becomes the controller's
        // download listener, its navigation scope and the value of its listener reference.
        NavigationController controller = environment.navigationController;
        controller.navigationDownloadListener = this;
        controller.navigationScope = this;
        environment.navigationController.listenerRef.set(this);
    }

    // Completes a waiting start with the new route result, or hands the result to the main dispatcher.
    public static final Object applyNewRoute(NavigationSession navigationSession, RouteResult routeResult, Continuation continuation) {
        Boolean bool;
        NavigationStartData session = navigationSession.currentRoute;
        Unit unit = Unit.INSTANCE;
        if (session != null) {
            CompletableDeferred deferred = session.routeDeferred;
            // complete returns false when the deferred was already completed. Only the first
            // result for a start takes this path; a later one falls through to the main-dispatcher
            // branch below.
            if (deferred != null && deferred.complete(routeResult)) {
                ReleaseLog log = ReleaseLogHolder.INSTANCE;
                DebugLog.log("Nav hAOSN 1");
                navigationSession.lastRouteResult = routeResult;
                NavigationStartData currentSession = navigationSession.currentRoute;
                if (currentSession != null) {
                    CompletableDeferred deferred2 = currentSession.routeDeferred;
                    if (deferred2 != null) {
                        // This reads back the deferred completed just above.
                        RouteResult routeData = (RouteResult) deferred2.getCompleted();
                        bool = routeData != null ? routeData.hasMultipleRoutes() : null;
                    } else {
                        bool = null;
                    }
                    // With several routes the method stops here and leaves the phase deferred
                    // pending. With one route it goes on to complete the phase with the first
                    // route.
                    if (bool != null && bool.booleanValue()) {
                        return unit;
                    }
                }
                List alternatives = routeResult.primaryItems;
                Intrinsics.checkNotNullExpressionValue(alternatives, "getAlternatives(...)");
                RouteModel first = (RouteModel) CollectionsKt.firstOrNull(alternatives);
                DebugLog.log("Nav hAOSN oS 2 " + first);
                NavigationStartData currentSession2 = navigationSession.currentRoute;
                if (currentSession2 != null) {
                    CompletableDeferred deferred3 = currentSession2.phaseDeferred;
                    if (deferred3 != null) {
                        // Throws when the result has no primary items, because firstOrNull then
                        // returns null.
                        Intrinsics.checkNotNull(first);
                        deferred3.complete(first);
                    }
                }
                return unit;
            }
        }
        // No waiting start took this result. The saved last route is cleared, and
        // NavigationStartCoroutine2 runs on the main dispatcher while this call suspends until it
        // finishes.
        navigationSession.environment.lastRouteStore.clear();
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        Object result = kotlinx.coroutines.BuildersKt.withContext(MainDispatcherLoader.dispatcher, new NavigationStartCoroutine2(routeResult, navigationSession, null), continuation);
        // Passes the suspension marker through so the caller suspends; a finished result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }

    public static final void announceDestinationRoute(NavigationSession navigationSession) {
        NavigationEnvironment environment = navigationSession.environment;
        // With a null waypoint from switchWaypoint, nothing is saved, announced or drawn.
        Waypoint destination = environment.navigationController.switchWaypoint();
        if (destination != null) {
            FavoriteLocation location = environment.stores.userLocations.findByKey(destination);
            NavigationController controller = environment.navigationController;
            LastRouteStore routeSaver = controller.routeProvider;
            RouteManager routeManager = environment.routeManager;
            ActiveRoute currentRoute = routeManager.getCurrentRoute();
            Intrinsics.checkNotNullExpressionValue(currentRoute, "getCurrentRoute(...)");
            // The current route is saved twice: once by a RouteSaveTask handed to the last-route
            // store's executor, and once directly through the route restorer.
            RouteSaveTask saveTask = new RouteSaveTask(routeSaver, currentRoute);
            routeSaver.executor.execute(saveTask);
            RouteRestorer routeRestorer = controller.routeRestorer;
            ActiveRoute currentRoute2 = routeManager.getCurrentRoute();
            Intrinsics.checkNotNullExpressionValue(currentRoute2, "getCurrentRoute(...)");
            routeRestorer.saveRoute(currentRoute2);
            // The message is built from a string resource and the location's name. It goes to
            // every MessageBus listener and is also shown as a toast with DisplayMode.BOTH.
            String message = Strings.format(environment.context.getString(2131952852), location.getName());
            MessageBus messageBus = environment.messageBus;
            Intrinsics.checkNotNullParameter(message, "message");
            for (MessageListener listener : (Iterable<MessageListener>) messageBus.listeners) {
                listener.onMessage(message);
            }
            DisplayMode target = DisplayMode.BOTH;
            environment.toasts.show(message, 1, target);
            SummaryViewModel routes = routeManager.getRouteHolder();
            // Route lines are redrawn with the holder's main route first and its other routes
            // after it.
            List list = CollectionsKt.plus(java.util.Collections.singletonList((ActiveRoute) routes.route), (Iterable) routes.routes);
            environment.routeOverlay.showRouteLines(list);
        }
    }

    public static final void startRouteLoading(NavigationSession navigationSession, NavigationStartData startData) {
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("Nav sAR " + startData);
        // The phase is set before the branch, so all three paths report DOWNLOADING_ROUTE.
        startData.observablePhase.set(new NavigationStartPhaseState(NavigationStartPhase.DOWNLOADING_ROUTE));
        // Only one source is used, checked in this order: restoreRoute, then useExistingRoute,
        // then a fresh download of requestedRoute. The first two launch on the main dispatcher and
        // return without waiting.
        if (startData.restoreRoute) {
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            NcsScope.launch(navigationSession, MainDispatcherLoader.dispatcher, new RouteRefreshCoroutine(navigationSession, null), 2);
            return;
        }
        if (startData.useExistingRoute) {
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            NcsScope.launch(navigationSession, MainDispatcherLoader.dispatcher, new BlockInvoker((scope, continuation) -> {
                // Reloads the live trip kept in the last-route store and schedules its download.
                navigationSession.environment.navigationController.loadLiveRoute();
                return Unit.INSTANCE;
            }, null), 2);
            return;
        }
        navigationSession.environment.navigationController.startRouteDownload(startData.requestedRoute, "", false, startData);
    }

    @Override
    public final void onFinished() {
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        // Only logs; a finished route changes no session state here.
        DebugLog.log("Nav oRF");
    }

    /**
     * These empty UI and lifecycle overrides take no action in the session.
     */
    @Override
    public final void onHide() {
    }

    public final void onDismiss() {
    }

    @Override
    public final void onMapEvent(MapEvent event) {
        // The callback only queues the work; routeModeSyncJob handles the event on the session
        // scope.
        NcsScope.launch(this, null, new BlockInvoker((scope, continuation) -> RouteModeSyncJobKt.routeModeSyncJob((NcsScope) scope, this, event, (Continuation) continuation), null), 3);
    }

    @Override
    public final void onSelectionChanged(int[] items) {
    }

    @Override
    public final void onRouteUpdate(ActiveRoute activeRoute, NavInstruction navInstruction) {
        // The route and instruction are handed to a NavigationCoroutine launched on the session
        // scope, so this callback returns at once.
        NcsScope.launch(this, null, new NavigationCoroutine(activeRoute, this, null, navInstruction), 3);
    }

    @Override
    public final void onZoomChanged(double zoom) {
    }

    @Override
    public final void onWaypointsChanged(Maneuver2[] maneuvers, float totalDistanceMeters) {
        // Only the null check runs; the maneuvers and total distance are otherwise ignored.
        Intrinsics.checkNotNullParameter(maneuvers, "maneuvers");
    }

    @Override
    public final void onStopNavigation() {
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("Nav oSN");
        stopNavigation();
    }

    public final NavigationStartData getCurrentSession() {
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("Nav cLR " + this.environment.lastRouteStore.getCachedRoute());
        RouteRequest any = this.environment.lastRouteStore.getCachedRoute();
        // Restarts from the route cached in the last-route store with fromLastRoute true. With no
        // cached route it starts nothing and returns null.
        if (any != null) {
            return startRouteInternal(any, true, false);
        }
        return null;
    }

    public final NavigationStartData fetchSession() {
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("Nav gCNSD");
        // The calling thread waits in runBlocking until LoadCachedValueLambda returns the start
        // data. fetchCurrentRoute below waits the same way for ReturnDataLambda.
        LoadCachedValueLambda lambda = new LoadCachedValueLambda(this, null);
        return (NavigationStartData) BuildersKt.runBlocking(session, lambda);
    }

    public final RouteRequest fetchCurrentRoute() {
        ReturnDataLambda lambda = new ReturnDataLambda(this, null);
        return (RouteRequest) BuildersKt.runBlocking(session, lambda);
    }

    public final void updateNavigationMode(NavigationManagerUpdater navigationManagerUpdater) {
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("Nav sNMU " + navigationManagerUpdater);
        // The updater is handed to AssignmentContinuation in a launched job, so this method
        // returns before that job runs.
        NcsScope.launch(this, null, new AssignmentContinuation(this, navigationManagerUpdater, null), 3);
    }

    @Override
    public final void onItemChanged(int position, Object item) {
    }

    @Override
    public final void onShow() {
    }

    public final NavigationStartData startRoute(RouteRequest routeDeclaration) {
        Intrinsics.checkNotNullParameter(routeDeclaration, "routeDeclaration");
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("Nav sta " + routeDeclaration);
        return startRouteInternal(routeDeclaration, false, false);
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onLocationChanged(PositionUpdate positionUpdate) {
    }

    public final NavigationStartData startRouteToDestination(Waypoint destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("Nav sta " + destination);
        NavigationEnvironment environment = this.environment;
        // The request is built from the environment's trip settings and the remote route types.
        // The destination is saved to the user locations before the start.
        RouteRequest request = new TripOptions(environment.tripSettings).createRequest(destination, environment.stores.remoteData.getRouteTypes());
        FavoriteLocation favoriteLocation = new FavoriteLocation(destination);
        RouteWaypointStore routeWaypointStore = environment.stores.userLocations;
        LocationStore locationStore = routeWaypointStore.store;
        // The store is locked only while the location is added or updated; markChanged runs after
        // the lock is released.
        synchronized (locationStore) {
            locationStore.addOrUpdate(favoriteLocation, true, true);
        }
        routeWaypointStore.markChanged();
        return startRouteInternal(request, false, false);
    }

    @Override
    public final void onLocation(boolean valid, LocationFix position, float accuracy, boolean stale, Location location) {
        Intrinsics.checkNotNullParameter(position, "position");
        // The fix is not passed on: each location callback only queues a
        // LocalizationCheckContinuation on the session scope.
        NcsScope.launch(this, null, new LocalizationCheckContinuation(this, null), 3);
    }

    @Override
    public final void onRefresh() {
    }

    public final void stopNavigation() {
        // The steps up to the launch run on the caller's thread: the restored route is cleared,
        // route alerts are reset, and the session leaves the listener registry under its lock. The
        // rest of the teardown is queued as navigationStopJob.
        this.environment.navigationController.routeRestorer.clearRestoredRoute();
        this.environment.routeAlerts.reset();
        ListenerRegistry listenerRegistry = this.environment.listenerRegistry;
        synchronized (listenerRegistry.listeners) {
            listenerRegistry.listeners.remove(this);
        }
        NcsScope.launch(this, null, new BlockInvoker((scope, continuation) -> NavigationStopJobKt.navigationStopJob((NcsScope) scope, this, (Continuation) continuation), null), 3);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onRouteResult(RouteRequest routeRequest, RouteResult routeResult) {
        // NavigationActivator receives the request together with its result and runs as a job on
        // the session scope.
        NcsScope.launch(this, null, new BlockInvoker((kotlin.jvm.functions.Function2) new NavigationActivator(routeRequest, this, routeResult), null), 3);
    }

    public final NavigationStartData startRouteInternal(RouteRequest request, boolean fromLastRoute, boolean quiet) {
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("Nav sta " + request + ", " + fromLastRoute);
        ListenerRegistry listenerRegistry = this.environment.listenerRegistry;
        synchronized (listenerRegistry.listeners) {
            // This adds the session to the registry that stopNavigation removes it from, and it
            // happens on every start.
            listenerRegistry.listeners.add(this);
        }
        // Old route lines are cleared at once, before the new route loads.
        this.environment.routeOverlay.showRouteLines(EmptyList.INSTANCE);
        app.route.tracking.ListenerRegistry guidanceState = (app.route.tracking.ListenerRegistry) this.environment.arrivalDetector;
        // Warnings and the changed flag are written under the tracker's lock; listeners are
        // notified only after the lock is released.
        synchronized (guidanceState.lock) {
            guidanceState.routeWarnings = null;
            guidanceState.routeChanged = true;
        }
        guidanceState.notifyListeners();
        // The caller's thread waits here until navigationLaunchJob returns the new start data.
        return (NavigationStartData) BuildersKt.runBlocking(session, (scope, continuation) -> NavigationLaunchJobKt.navigationLaunchJob(this, request, fromLastRoute, quiet, this, (Continuation) continuation));
    }

    /** Drops the current navigation after a failed start; same as {@link #stopNavigation}. */
    public final void reset() {
        stopNavigation();
    }

    /**
     * Drops the route being planned when the map screen is left: the planned start data and the
     * last route result are forgotten unless navigation has already started on them.
     */
    public final void resetPlanning() {
        DebugLog.log("Nav rP");
        if (!this.started.get()) {
            this.currentRoute = null;
            this.lastRouteResult = null;
        }
    }

    /**
     * Route tracker results; the session is registered on the tracker only so that it is detached
     * with the other listeners, the position itself is handled by {@link #onLocation}.
     */
    @Override
    public final void onResult(PositionUpdate update, ActiveRoute route, Object result) {
    }

    /**
     * Called when the route model of {@code startData} completes (or fails with {@code cause}):
     * queues navigationStartJob on the session's thread, which drops failed or stale starts.
     */
    public final void onRouteModelCompleted(Throwable cause, NavigationStartData startData) {
        DebugLog.log("Nav oRMC " + cause);
        NcsScope.launch(this, null, new BlockInvoker((scope, continuation) -> NavigationStartJobKt.navigationStartJob((NcsScope) scope, cause, this, startData, (Continuation) continuation), null), 3);
    }

    /**
     * Session reset that keeps the destination: navigation is started again from the stored last
     * route. Must not be called on the session's own thread (the start blocks until it is queued
     * there).
     */
    public static void resetWithDestination(NavigationSession session) {
        DebugLog.log("Nav rWD");
        // The returned start data is discarded. With no cached route, nothing is started.
        session.getCurrentSession();
    }
}
