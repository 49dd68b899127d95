/*
 * Coordinates route downloads and the route being driven. startRouteDownload and the reroute
 * methods build a RouteRequest, wrap it in a TripDownloadJob stored in currentJob and hand it to
 * DownloadScheduler. Results come back through onValue, onError and onCancelled. These compare the
 * finished job with currentJob so that a replaced download is ignored. Accepted routes go through
 * notifyRouteChanged into RouteManager and pendingListeners, but only while displayMode, guarded
 * by modeLock, is ROUTE. switchWaypoint advances the request's user location index and tells
 * routeObservers. throttleReroute and autoReroute decide when rerouting from the current route may
 * happen.
 */
package app.route5;

import account.sync.CancellableTask;
import account.sync.NetworkJob;
import account.sync.TripDownloadJob;
import alternatives.NavigationStartData;
import app.cache.scope.NcsScope;
import app.chunk.DataChunkable;
import app.core2.ParkingLoaderFactory;
import app.core2.RoamingMonitor;
import app.core2.SyncManager;
import app.errors.FlaggedClientException;
import app.favourites.WarningSpacerItem;
import app.hints.MapController;
import app.jobs.JobListenerAdapter;
import app.listeners.ContextRegistrar;
import app.listeners2.ResultListener;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.NavigationSession;
import app.map.RouteRequestJobKt;
import app.map.ServiceStatusCoroutine;
import app.model.LocationFix;
import app.model.RouteRequest;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.model.UserLocations;
import app.model.Waypoint;
import app.navigation3.ManeuverAudioPlayer;
import app.navigation3.NavInstruction;
import app.permission.HideRunnable;
import app.route.ActiveRoute;
import app.summary.SummaryViewModel;
import app.route.warning.ReroutePolicy;
import app.route.warning.RouteContext;
import app.route.warning.RouteManager;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.ChunkArray;
import app.support.DateFormatter;
import app.support.ServiceHolder;
import app.tiles.MapLeftListener;
import app.tiles.MapLeftNotifier;
import app.tiles.TileSourceHolder;
import app.tiles.TileCacheStrategy;
import app.tiles.TileDownloadManager;
import app.tiles.TileLoader2;
import app.vehicles.VehicleManager;
import debug.DebugLog;
import app.route.tracking2.OfflineRouteTracker;
import app.route.tracking2.OnlineRouteTracker;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.internal.Intrinsics;
import location3.LocationManagerImpl;
import location3.LocationSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import messages.ResourceException;
import environment.NavigationEnvironment;
import app.menu.SearchMode;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import listeners.Listener;
import com.welrira.net.protocol.objects.PoiFilters;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class NavigationController extends JobListenerAdapter implements WarningsPanel, MapLeftListener, app.callbacks.NavigationSource {
    public static final Logger LOG = LoggerFactory.getLogger(NavigationController.class);
    public final ContextRegistrar appConfig;
    public final Context appContext;
    public Channel channel;
    public final RouteContext reroutePolicy;
    public final ApiService analytics;
    public final ListenerSet routeObservers;
    public final LastRouteStore routeProvider;
    public final TileLoader2 routeStorage;
    public final OfflineRouteTracker routeDownloadFactory;
    public final OnlineRouteTracker routeDownloadCallbacks;
    public final ListenerRegistry listeners;
    public final ServiceHolder mapEventBus;
    public final SyncManager settingsRepository;
    public final DownloadScheduler downloadScheduler;
    public final VehicleManager clock;
    public final ParkingLoaderFactory mapDataSource;
    public final MapLeftNotifier routeSaver;
    public final PackagePreferenceStore settings;
    public final RouteRestorer routeRestorer;
    public final LocationSource locationProvider;
    public final RouteManager waypointStore;
    /** Same object as waypointStore: holds the route being driven. */
    public final RouteManager routeHolder;
    public final ParallelRouteCreator routeFactory;
    public final TileCacheStrategy routeState;
    public final WarningSpacerItem threadPool;
    /**
     * ResultListeners told of each accepted route by notifyRouteChanged after
     * RouteManager.setRoute. The set is iterated without a lock.
     */
    public final HashSet pendingListeners;
    /**
     * Back-off state for throttleReroute: lastCheckTime, the window length kept in
     * lastRerouteTime, and rerouteCount.
     */
    public final ReroutePolicy lastRouteSnapshot;
    /**
     * Not set by the constructor. It is passed as is into each new TripDownloadJob.
     */
    public Listener tripSettings;
    /**
     * While true, reroute(RouteRequest) sends a null computeAlternative instead of the request's
     * own value.
     */
    public boolean restrictFilters;
    /**
     * The TripDownloadJob in flight, or null. The same reference is handed to the job itself, and
     * results from any trip job no longer stored here are ignored.
     */
    public final AtomicReference currentJob;
    public final Set activeJobs;
    /**
     * Session that onError reports trip download failures to. If a failed job carries start data
     * while this is unset, onError throws.
     */
    public NavigationSession navigationDownloadListener;
    /**
     * Session read by onValue. Results of RouteLoader and RouteCalculationJob are dropped while it
     * is null.
     */
    public final AtomicReference listenerRef;
    /**
     * Read and written only under modeLock, and null until setMode or setDisplayMode runs.
     */
    public MapDisplayMode displayMode;
    public final Object modeLock;
    /**
     * Volatile because reroute reads it without a lock. reroute reports success only while it is
     * set.
     */
    public volatile NavigationSession navigationScope;

    public NavigationController(
            ContextRegistrar appConfig,
            Context context,
            PackagePreferenceStore settings,
            ParallelRouteCreator routeFactory,
            RoamingMonitor roamingMonitor,
            DownloadScheduler downloadScheduler,
            RouteManager waypointStore,
            LocationSource locationProvider,
            ParkingLoaderFactory mapDataSource,
            WarningSpacerItem threadPool,
            RouteContext reroutePolicy,
            TileLoader2 routeStorage,
            ListenerRegistry listeners,
            MapLeftNotifier routeSaver,
            OfflineRouteTracker routeDownloadFactory,
            OnlineRouteTracker routeDownloadCallbacks,
            TileCacheStrategy routeState,
            LastRouteStore routeProvider,
            ApiService analytics,
            ServiceHolder mapEventBus,
            RouteRestorer routeRestorer,
            SyncManager settingsRepository,
            ListenerSet routeObservers,
            VehicleManager clock) {
        this.appConfig = appConfig;
        this.appContext = context;
        this.settings = settings;
        this.routeFactory = routeFactory;
        this.waypointStore = waypointStore;
        this.routeHolder = waypointStore;
        this.locationProvider = locationProvider;
        this.mapDataSource = mapDataSource;
        this.threadPool = threadPool;
        this.reroutePolicy = reroutePolicy;
        this.routeStorage = routeStorage;
        this.listeners = listeners;
        this.routeSaver = routeSaver;
        this.routeState = routeState;
        this.routeProvider = routeProvider;
        this.analytics = analytics;
        this.mapEventBus = mapEventBus;
        this.routeRestorer = routeRestorer;
        this.settingsRepository = settingsRepository;
        this.routeObservers = routeObservers;
        this.clock = clock;
        this.pendingListeners = new HashSet();
        // The roaming monitor is used only to build this back-off policy and is not kept in a
        // field.
        this.lastRouteSnapshot = new ReroutePolicy(roamingMonitor, settings);
        this.currentJob = new AtomicReference();
        // Collections.synchronizedSet locks single calls, but iterating the set needs manual
        // synchronization on it.
        this.activeJobs = Collections.synchronizedSet(new HashSet());
        this.listenerRef = new AtomicReference();
        this.modeLock = new Object();
        this.routeDownloadFactory = routeDownloadFactory;
        this.routeDownloadCallbacks = routeDownloadCallbacks;
        this.downloadScheduler = downloadScheduler;
    }

    @Override
    public void onMapLeft() {
        // The trip download is detached before the main-thread post, so onValue already ignores a
        // result that arrives afterwards.
        cancelTripDownload();
        new Handler(Looper.getMainLooper()).post(new HideRunnable(this, 13));
    }

    public final void cancelTripDownload() {
        // getAndSet clears the slot atomically, so only one concurrent caller sees the job and
        // logs. Only the reference is cleared, and onValue then skips the job's route because it
        // no longer matches currentJob.
        TripDownloadJob tripDownloadJob = (TripDownloadJob) this.currentJob.getAndSet(null);
        if (tripDownloadJob != null) {
            LOG.info("Current trip download job canceled");
        }
    }

    @Override
    public void onCancelled(CancellableTask cancellableTask) {
        TripDownloadJob tripDownloadJob;
        Intrinsics.checkNotNullParameter(cancellableTask, "job");
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MM oJE " + cancellableTask);
        AtomicReference atomicReference = currentJob;
        tripDownloadJob = (TripDownloadJob) atomicReference.get();
        // Clears currentJob only when the cancelled task is the one stored there, so cancelling an
        // older job never detaches a newer one.
        if (cancellableTask == ((TripDownloadJob) atomicReference.get())) {
            atomicReference.set(null);
        }
    }

    /**
     * Returns (userLocationIndex, or 1 when null) + i - (current waypoint index - 1), where a
     * missing route counts as index 1. Example: userLocationIndex 2, i 3 and current waypoint
     * index 2 give 2 + 3 - 1 = 4. With no route and a null index the result is 1 + i.
     */
    public final int computeWaypointIndex(int i, RouteRequest routeRequest) {
        ActiveRoute currentRoute = this.waypointStore.getCurrentRoute();
        int currentIndex = (currentRoute != null ? currentRoute.getCurrentWaypointIndex() : 1) - 1;
        int startIndex = ActiveRoute.START_INDEX;
        Integer userLocationIndex = routeRequest.userLocationIndex;
        return (userLocationIndex != null ? userLocationIndex.intValue() : 1) + i - currentIndex;
    }

    @Override
    public void onValue(CancellableTask cancellableTask, Object obj) {
        ActiveRoute resultRoute = (ActiveRoute) obj;
        Intrinsics.checkNotNullParameter(cancellableTask, "job");
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MM oJF " + cancellableTask + ", " + resultRoute);
        // listenerRef is read once, so the check and the coroutine use the same session.
        NavigationSession session = (NavigationSession) listenerRef.get();
        // Results of RouteLoader or RouteCalculationJob go only to routeRequestJob in the session.
        // They never reach notifyRouteChanged, even when no session is set.
        boolean z = (cancellableTask instanceof RouteLoader) || (cancellableTask instanceof RouteCalculationJob);
        if (z && session != null) {
            DebugLog.log("Nav oRR " + resultRoute);
            NcsScope.launchInScope(session, null, new app.cache.scope.BlockInvoker((scope, continuation) -> RouteRequestJobKt.routeRequestJob((NcsScope) scope, resultRoute, session, (kotlin.coroutines.Continuation) continuation), null), 3);
        }
        AtomicReference atomicReference = currentJob;
        // Reads the current trip job before clearing it, because the check below needs the value
        // from before the reset.
        TripDownloadJob tripDownloadJob = (TripDownloadJob) atomicReference.get();
        if (cancellableTask == ((TripDownloadJob) atomicReference.get())) {
            atomicReference.set(null);
        }
        // A TripDownloadJob result is applied only if it was still current. Other job types that
        // are neither loader nor calculation jobs are applied unconditionally with
        // NavInstruction.OTHER.
        if ((!(cancellableTask instanceof TripDownloadJob) || tripDownloadJob == cancellableTask) && !z) {
            notifyRouteChanged(resultRoute, NavInstruction.OTHER);
        }
    }

    /**
     * Null when RouteManager holds no current route.
     */
    public final RouteRequest currentRouteDeclaration() {
        ActiveRoute currentRoute = waypointStore.getCurrentRoute();
        if (currentRoute != null) {
            return currentRoute.request;
        }
        return null;
    }

    public final boolean isRouteMode() {
        boolean z;
        // Read under modeLock because setMode and setDisplayMode write displayMode under it.
        synchronized (this.modeLock) {
            z = displayMode == MapDisplayMode.ROUTE;
        }
        return z;
    }

    @Override
    public void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        Intrinsics.checkNotNullParameter(cancellableTask, "job");
        Intrinsics.checkNotNullParameter(resourceException, "e");
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MM oJE " + cancellableTask + " " + resourceException);
        // Detaches the failed job only if it is still the current one.
        AtomicReference atomicReference = currentJob;
        if (cancellableTask == ((TripDownloadJob) atomicReference.get())) {
            atomicReference.set(null);
        }
        boolean z = cancellableTask instanceof TripDownloadJob;
        // A trip job that fails with FlaggedClientException while no route is loaded is retried
        // through reroute. The retry uses a request rebuilt from the job's route context.
        if (z && (resourceException instanceof FlaggedClientException) && waypointStore.getCurrentRoute() == null) {
            RouteRequest liveTrip = ((TripDownloadJob) cancellableTask).routeContext.build();
            reroute(liveTrip);
        }
        // Failures of trip jobs that carry start data go to navigationDownloadListener. If that
        // session is unset, the Kotlin uninitialized-property exception is thrown.
        if (z) {
            NavigationStartData navigationStartData = ((TripDownloadJob) cancellableTask).cacheFactory;
            if (navigationStartData != null) {
                NavigationSession navigationDownloadListener = this.navigationDownloadListener;
                if (navigationDownloadListener != null) {
                    DebugLog.log("Nav oE " + navigationStartData + ", " + resourceException);
                    NcsScope.launchInScope(navigationDownloadListener, null, new ServiceStatusCoroutine(navigationDownloadListener, navigationStartData, resourceException, null), 3);
                    NavigationEnvironment environment = navigationDownloadListener.environment;
                    NavigationController navigationController = environment.navigationController;
                    // This scheduler is reached through the session's environment, not through
                    // this controller's own field.
                    DownloadScheduler downloadScheduler = navigationController.downloadScheduler;
                    // Status 0 makes scheduleDownload run jobs at once. The NetworkJob parked in
                    // listener is therefore taken, cleared and started now instead of staying
                    // deferred.
                    downloadScheduler.status = 0;
                    TrackedRouteCallbacks currentSession = downloadScheduler.currentSession;
                    NetworkJob networkJob = currentSession.listener;
                    currentSession.listener = null;
                    if (networkJob != null) {
                        downloadScheduler.scheduleDownload(networkJob, null);
                    }
                    ((TileDownloadManager) navigationController.routeStorage).onTasksFinished();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationDownloadListener");
                    throw null;
                }
            }
        }
        // Runs for every failed job, trip or not, and clears the cancelled flag that
        // hasPendingDownloads reads.
        TrackedRouteCallbacks callbacks = downloadScheduler.currentSession;
        callbacks.cancelled = false;
    }

    public final boolean hasPendingDownloads() {
        // True while cancelled is set (scheduleDownload sets it when it runs a job), a NetworkJob
        // waits in listener, or pendingRoutes is non-empty.
        TrackedRouteCallbacks callback = this.downloadScheduler.currentSession;
        return callback.cancelled || callback.listener != null || !callback.pendingRoutes.isEmpty();
    }

    public final boolean hasEnoughWaypoints() {
        RouteRequest currentRouteDeclaration;
        ActiveRoute currentRoute = this.waypointStore.getCurrentRoute();
        ChunkArray route = (currentRoute == null || (currentRouteDeclaration = currentRoute.request) == null) ? null : currentRouteDeclaration.routePoints;
        RouteTypeList routeTypes = this.settingsRepository.remoteData.getRouteTypes();
        RouteType type = null;
        if (routeTypes != null) {
            RouteRequest currentRouteDeclaration2 = currentRouteDeclaration();
            type = routeTypes.findById(currentRouteDeclaration2 != null ? currentRouteDeclaration2.resolveTypeId() : null);
        }
        // Without route types or a matching type the limit is 2. The check passes with at least
        // limit - 1 route points, so limit 5 needs 4 points and the default needs 1. Having no
        // current route always fails.
        int waypointLimit = type != null ? type.waypointLimit : 2;
        return route != null && route.items.length >= waypointLimit - 1;
    }

    /**
     * Reroutes unless still inside the back-off window; repeated reroutes within five minutes lengthen the window.
     */
    public final void throttleReroute() {
        ReroutePolicy reroutePolicy = this.lastRouteSnapshot;
        reroutePolicy.getClass();
        // elapsedRealtime keeps counting through deep sleep and is not changed by wall-clock
        // adjustments.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // lastRerouteTime holds the window length in milliseconds, not a timestamp. j is the time
        // since the last accepted reroute.
        long j = elapsedRealtime - reroutePolicy.lastCheckTime;
        if (j > reroutePolicy.lastRerouteTime) {
            if (j < 300000L) {
                reroutePolicy.rerouteCount++;
            } else {
                reroutePolicy.rerouteCount = 0;
            }
            // The window is max(0, count - 3) * 20000 ms. Counts 0 to 3 mean no wait, count 4
            // gives 20 s and count 6 gives 60 s.
            reroutePolicy.lastRerouteTime = Math.max(0, reroutePolicy.rerouteCount - 3) * 20000L;
            // The timestamp moves only when a reroute is accepted, so calls inside the window
            // change no state and do nothing.
            reroutePolicy.lastCheckTime = elapsedRealtime;
            rerouteFromCurrent();
        }
    }

    public final void notifyRouteChanged(ActiveRoute activeRoute, NavInstruction navInstruction) {
        boolean z;
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MM oRR");
        // The mode is only sampled under modeLock, and the route update below runs outside it.
        synchronized (this.modeLock) {
            z = this.displayMode == MapDisplayMode.ROUTE;
        }
        if (activeRoute != null && z) {
            // Accepting a route clears the cancelled flag read by hasPendingDownloads.
            this.downloadScheduler.currentSession.cancelled = false;
            RouteManager routeManager = this.waypointStore;
            DebugLog.log("RM oRC");
            ArrayList liveRoutes = new ArrayList();
            // Under the RouteManager lock, collects the live routes with the same routeId whose
            // current waypoint index is above 0. Matches at index 0 or below are discarded, and
            // routes with another id are skipped.
            synchronized (routeManager.lock) {
                SummaryViewModel liveRouteSet = routeManager.currentRoute;
                if (liveRouteSet != null) {
                    for (Iterator iterator = ((List) liveRouteSet.routes).iterator(); iterator.hasNext();) {
                        ActiveRoute liveRoute = (ActiveRoute) iterator.next();
                        if (activeRoute.summary.routeId.equals(liveRoute.summary.routeId)) {
                            if (liveRoute.getCurrentWaypointIndex() > 0) {
                                liveRoutes.add(liveRoute);
                                continue;
                            }
                            DebugLog.info("RM, ORC, trimmed waypoints in live - discard.");
                        }
                    }
                }
            }
            // setRoute runs after the lock is released. Each pending ResultListener then gets the
            // same route and instruction.
            routeManager.setRoute(activeRoute, liveRoutes, navInstruction);
            Iterator it = this.pendingListeners.iterator();
            while (it.hasNext()) {
                ((ResultListener) it.next()).onResult(activeRoute, navInstruction);
            }
        }
    }

    public final void loadLiveRoute() {
        try {
            RouteManager waypointStore = this.waypointStore;
            // Loads only when no route is held, and otherwise just logs.
            if (waypointStore.getCurrentRoute() == null) {
                ReleaseLog releaseLog = ReleaseLogHolder.instance;
                DebugLog.log("MM oLR");
                LastRouteStore store = routeProvider;
                RouteStoreQuery liveTrip = new RouteStoreQuery(store, 1);
                // Blocks the calling thread until the store's executor has run the query.
                // InterruptedException or ExecutionException from get is rethrown unchecked
                // through sneakyThrow.
                CancellableTask liveRouteData = (CancellableTask) store.executor.submit(liveTrip).get();
                if (liveRouteData != null) {
                    // RouteManager is reset before the loaded task is scheduled with an empty
                    // hash.
                    waypointStore.reset();
                    downloadScheduler.scheduleDownload(liveRouteData, "");
                    DebugLog.log("MM oLR returning true");
                    return;
                }
            }
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            DebugLog.log("MM oLR returning false");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean rerouteFromCurrent() {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MM rR null");
        ActiveRoute currentRoute = this.waypointStore.getCurrentRoute();
        if (currentRoute != null) {
            RouteRequest routeRequest = currentRoute.request;
            new PoiFilters();
            Date now = new Date();
            Date departureDate = routeRequest.startDate;
            // A start date already in the past is replaced by now, a future one is kept and null
            // stays null. For example, a request for 08:00 rerouted at 09:00 starts at 09:00.
            // reroute, startRouteDownload and switchWaypoint apply the same clamp.
            Date startDate = departureDate != null && departureDate.before(now) ? now : departureDate;
            // Copies the current request with recompute forced to TRUE and restrictedDistance
            // kept. reroute then applies its own changes on top.
            return reroute(new RouteRequest(routeRequest.routePoints, routeRequest.userLocations, routeRequest.userLocationIndex, routeRequest.kind, routeRequest.resolveTypeId(), null, routeRequest.routeSettings, null, null, startDate, routeRequest.computeAlternative, Boolean.TRUE, routeRequest.restrictedDistance, routeRequest.poisOnTripFilters));
        }
        // Without a current route nothing is requested.
        return false;
    }

    /** Reroutes the current route from the current position; same as {@link #rerouteFromCurrent}. */
    public final boolean reroute() {
        return rerouteFromCurrent();
    }

    public final boolean reroute(RouteRequest routeRequest) {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MM rR " + routeRequest + ", null, " + DateFormatter.formatNow());
        // Requests of kind 3 are never rerouted and return false.
        if (routeRequest.kind != 3) {
            new PoiFilters();
            RouteRequest declaration = routeRequest;
            Date now = new Date();
            Date departureDate = declaration.startDate;
            Date startDate = departureDate != null && departureDate.before(now) ? now : departureDate;
            // A null userLocationIndex becomes 1 and restrictedDistance is dropped.
            // computeAlternative is dropped while restrictFilters is set, and useRandomHttpSession
            // is true.
            boolean startRouteDownload = startRouteDownload(
                    new RouteRequest(declaration.routePoints, declaration.userLocations, declaration.userLocationIndex == null ? Integer.valueOf(1) : declaration.userLocationIndex, declaration.kind, declaration.resolveTypeId(), null, declaration.routeSettings, null, null, startDate, restrictFilters ? null : declaration.computeAlternative, declaration.recompute, null, declaration.poisOnTripFilters),
                    (String) null, true, (NavigationStartData) null);
            NavigationSession navigationSession = navigationScope;
            // Without a navigation session the download may still have started, yet false is
            // returned.
            if (navigationSession != null) {
                if (!startRouteDownload) {
                    return false;
                }
                navigationSession = navigationScope;
                Intrinsics.checkNotNull(navigationSession);
                DebugLog.log("Nav nR");
                NavigationEnvironment environment = navigationSession.environment;
                environment.mapMenuPresenter.setItemStates(SearchMode.SKIP_WAYPOINT_INACTIVE, SearchMode.REROUTE_INACTIVE, SearchMode.SEND_TIME_INACTIVE);
                ManeuverAudioPlayer manueverSoundManager = environment.player;
                // hasPlayed lets the start entry play only once for this player, on the first
                // successful reroute.
                if (!manueverSoundManager.hasPlayed) {
                    manueverSoundManager.hasPlayed = true;
                    manueverSoundManager.playEntry(ManeuverAudioPlayer.startEntry);
                }
                return true;
            }
        }
        return false;
    }

    public final boolean autoReroute() {
        // Reroutes only when AUTOREROUTING_ENABLED is on and the reroute context's flag is clear.
        // Unlike throttleReroute, it applies no back-off.
        if (settings.getBoolean(SettingKey2.AUTOREROUTING_ENABLED) && !reroutePolicy.dataSource.flag.get()) {
            return rerouteFromCurrent();
        }
        return false;
    }

    public final boolean startRouteDownload(RouteRequest routeDeclaration, String hash, boolean useRandomHttpSession, NavigationStartData cacheFactory) {
        Intrinsics.checkNotNullParameter(routeDeclaration, "routeDeclaration");
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MM sTDJ " + routeDeclaration.computeAlternative + ", " + useRandomHttpSession);
        ListenerRegistry listeners = this.listeners;
        HashSet jobs;
        // The registry is copied under its lock so that the cancel calls below run without holding
        // it. Each stored task that is not yet cancelled gets cancelled.
        synchronized (listeners.lock) {
            jobs = new HashSet(listeners.jobs);
        }
        Iterator it = jobs.iterator();
        while (it.hasNext()) {
            CancellableTask cancellableTask = (CancellableTask) ((MapController) it.next()).cachedState.get();
            if (cancellableTask != null && !cancellableTask.cancelled) {
                cancellableTask.cancel();
            }
        }
        // Any previous trip job is detached before the new one is built, even when this call later
        // returns false.
        cancelTripDownload();
        // Requests tied to the user location need a position: the current locations, or else the
        // last fix. With neither, the method returns false and schedules nothing.
        if (routeDeclaration.userLocationIndex != null) {
            // locationProvider must be a LocationManagerImpl, or this cast throws
            // ClassCastException.
            LocationManagerImpl liveLocators = (LocationManagerImpl) locationProvider;
            UserLocations userLocations = liveLocators.getLocations();
            if (userLocations.items.length == 0) {
                LocationFix fix = liveLocators.getLastFix();
                if (fix != null) {
                    userLocations = new UserLocations(new LocationFix[]{fix});
                }
            }
            if (userLocations.items.length == 0) {
                return false;
            }
            new PoiFilters();
            RouteRequest declaration = routeDeclaration;
            Date now = new Date();
            Date departureDate = declaration.startDate;
            Date startDate = departureDate != null && departureDate.before(now) ? now : departureDate;
            routeDeclaration = new RouteRequest(declaration.routePoints, userLocations, declaration.userLocationIndex, declaration.kind, declaration.resolveTypeId(), null, declaration.routeSettings, null, null, startDate, declaration.computeAlternative, declaration.recompute, declaration.restrictedDistance, declaration.poisOnTripFilters);
        }
        RouteAlternativesRelay centralFragment = new RouteAlternativesRelay(this);
        TripDownloadJob postProcessor = new TripDownloadJob(routeDeclaration, locationProvider, centralFragment, routeFactory, analytics, tripSettings, useRandomHttpSession, currentJob, mapEventBus, cacheFactory, clock);
        // The job is stored in currentJob before scheduling, so a callback arriving during or
        // after scheduleDownload recognises it as current.
        currentJob.set(postProcessor);
        downloadScheduler.scheduleDownload(postProcessor, hash);
        return true;
    }

    public final boolean setMode(MapDisplayMode mapDisplayMode) {
        boolean z;
        // Returns true only when the mode changes into MAP_ONLY, which also resets RouteManager.
        // Setting the same mode again does nothing.
        synchronized (this.modeLock) {
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            DebugLog.log("MM sM " + mapDisplayMode.name());
            MapDisplayMode mapDisplayMode2 = this.displayMode;
            z = false;
            if (mapDisplayMode2 != mapDisplayMode) {
                if (mapDisplayMode == MapDisplayMode.MAP_ONLY) {
                    this.waypointStore.reset();
                    z = true;
                }
                this.displayMode = mapDisplayMode;
                // The tile source is closed exactly while the mode is MAP_ONLY. routeState must be
                // a TileSourceHolder.
                TileCacheStrategy holder = this.routeState;
                ((TileSourceHolder) holder).closed.set(mapDisplayMode == MapDisplayMode.MAP_ONLY);
            }
        }
        return z;
    }

    public final Waypoint switchWaypoint() {
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MM sW");
        ActiveRoute currentRoute = waypointStore.getCurrentRoute();
        // Needs a route with a further waypoint. Otherwise it logs a warning and returns null
        // without changes.
        if (currentRoute == null || !currentRoute.hasNextWaypoint()) {
            LOG.warn("Cannot switch waypoint when route is unavailable.");
            return null;
        }
        currentRoute.logState("sW");
        RouteRequest routeRequest = currentRoute.request;
        new PoiFilters();
        Date now = new Date();
        Date departureDate = routeRequest.startDate;
        Date startDate = departureDate != null && departureDate.before(now) ? now : departureDate;
        int i = ActiveRoute.START_INDEX;
        Integer num = currentRoute.request.userLocationIndex;
        // Replaces the route's request with userLocationIndex advanced by one, a null index
        // counting as 1: index 2 becomes 3, and null becomes 2.
        RouteRequest declaration = currentRoute.request = new RouteRequest(routeRequest.routePoints, routeRequest.userLocations, Integer.valueOf((num != null ? num.intValue() : 1) + 1), routeRequest.kind, routeRequest.resolveTypeId(), null, routeRequest.routeSettings, null, null, startDate, routeRequest.computeAlternative, routeRequest.recompute, routeRequest.restrictedDistance, routeRequest.poisOnTripFilters);
        ListenerSet routeObservers = this.routeObservers;
        HashSet listenersCopy;
        // Observers are copied under the ListenerSet lock and called outside it.
        synchronized (routeObservers.lock) {
            listenersCopy = new HashSet(routeObservers.listeners);
        }
        Iterator it = listenersCopy.iterator();
        while (it.hasNext()) {
            RouteListener routeListener = (RouteListener) it.next();
            routeListener.onRouteUpdated(declaration);
        }
        ((EventBus) analytics).handleEvent(new LegacyLogEvent(NavigationController.class.getSimpleName(), LogCategory.SMART_POINTS, "updateUserLocationIndex"));
        ChunkArray chunkArray = declaration.routePoints;
        Integer num2 = declaration.userLocationIndex;
        // Returns the route point at the new index, for example items[3] after advancing from 2.
        // An index past the end throws ArrayIndexOutOfBoundsException.
        DataChunkable waypoints = chunkArray.items[num2 != null ? num2.intValue() : 1];
        Intrinsics.checkNotNullExpressionValue(waypoints, "get(...)");
        return (Waypoint) waypoints;
    }

    /**
     * The waypoint the driver is heading to now (the route point at the request's user location
     * index, as switchWaypoint reads it), or null when there is no route or no waypoint after it.
     */
    public final Waypoint getNextWaypoint() {
        ActiveRoute currentRoute = waypointStore.getCurrentRoute();
        if (currentRoute == null || !currentRoute.hasNextWaypoint()) {
            return null;
        }
        RouteRequest request = currentRoute.request;
        Integer index = request.userLocationIndex;
        return (Waypoint) request.routePoints.items[index != null ? index.intValue() : 1];
    }

    /** Skips the waypoint returned by getNextWaypoint: the route goes on to the one after it. */
    public final void removeNextWaypoint() {
        switchWaypoint();
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The trip's warnings (shown and cached snapshots). */
    public final navigation.warnings.cache.WarningsHolder warningsHolder = new navigation.warnings.cache.WarningsHolder();

    /** The request of the current route, or null; the same as {@link #currentRouteDeclaration}. */
    public final RouteRequest getRouteRequest() {
        return currentRouteDeclaration();
    }

    /**
     * True while route downloads are still pending, so a status reply must not replace the route
     * (GUESS: "busy" = {@link #hasPendingDownloads}).
     */
    public final boolean isBusy() {
        return hasPendingDownloads();
    }

    /** Tracks the section-control warnings of the route; set at service startup. */
    public app.route.tracking.SectionTracker sectionTracker;

    /** Changes the map display mode under {@link #modeLock}. */
    public final void setDisplayMode(MapDisplayMode mode) {
        // Unlike setMode, it neither resets RouteManager nor updates the tile source's closed
        // flag.
        synchronized (this.modeLock) {
            this.displayMode = mode;
        }
    }
}
