/*
 * Coordinates the map side of a navigation session: it reacts to route and position updates, turns
 * user warning reports into high-priority server requests, adds reported warnings to the local
 * warning list and manages the buffered location history. The constructor registers the instance
 * with the listener registry and the live-routes requester and chains the report listeners
 * together. Each route update cancels the periodic speed-limit job and may schedule a new one on a
 * private single-thread scheduler. storeHistory, sendHistory and releaseHistoryMarker all lock the
 * same LocationHandler, so their reads and trims of its buffer and marker do not interleave.
 */
package app.hints;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import account.sync.HighPriorityJob;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.callbacks.LifecycleListener;
import app.chunk.DataChunk;
import app.cache.scope.NcsScope;
import app.core2.PersistableRecord;
import app.core2.RegistrationCoroutine;
import app.core2.TaskService;
import app.debug.DebugLog;
import app.dispatch2.DispatchTask;
import app.dispatch2.MapInteractionHelper;
import app.favourites.DelegatingListener;
import app.favourites.IndexedListItem;
import app.favourites.RequestEntry;
import app.favourites.RouteLayerController;
import app.favourites.RouteSelectionItem;
import app.favourites.ToggleableListItem;
import app.favourites.WarningItem;
import app.favourites.WarningKey;
import app.favourites.WarningListener;
import app.favourites.WarningLocationItem;
import app.favourites.WarningSettingsItem;
import app.favourites.WarningViewItem;
import floating.NavigationInfoPanel;
import app.gps.TelematicsMonitor;
import app.gps.Tracked;
import app.guidance2.NavigationListenerAdapter;
import app.guidance2.PositionUpdateHandler;
import app.guidance2.RouteUpdateHandler;
import app.jobs.JobExecutor;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.light.LightAction;
import app.light.LightManager;
import org.slf4j.LoggerFactory;
import app.map.LockedPairHolder;
import app.model.LocationFix;
import app.model.RoadAlertInfo;
import app.model.RouteDefinition;
import app.model.SectionControlAttributes;
import app.model.UserLocations;
import app.model.VersionDigest;
import app.model.VersionedData;
import app.model.RouteWarning;
import app.core2.ParkingLoaderFactory;
import app.model.WarningEnvelope;
import app.model.WarningList;
import app.model.WarningSnapshot;
import app.model.WarningType;
import app.navigation3.ManeuverAudioPlayer;
import app.navigation3.NavInstruction;
import app.navigation3.SpeedTracker;
import app.net.server.ConnectionTag;
import app.net.transport.Packet;
import app.route.ActiveRoute;
import app.route.events.RouteStateSource;
import app.route.events.RouteUpdateListener;
import app.route.tracking.PositionUpdate;
import app.route.tracking.RouteTracker;
import app.route5.EmptyMarker;
import app.route5.ListenerRegistry;
import app.route5.NavigationController;
import app.route.warning.LiveRoutesRequester;
import app.route.warning.RouteManager;
import app.route.warning.RouteSummary;
import app.settings.servicetime.ActivityJobCallback;
import app.dispatch4.SpeedLimitJob;
import app.sms.ThemeUtils;
import app.support.WeakDelegate;
import app.tiles.LocationObserver;
import app.tiles.MapLeftNotifier;
import app.zoom.ZoomModel;

import com.welrira.net.protocol.request.GroupRequest;
import com.welrira.net.protocol.response.Response131085;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import concurrent.executors.MainThreadExecutor;
import concurrent.executors.NamedThreadFactory;

import geo.FixedCoordinate;

import location3.LocationHandler;
import location3.LocationManagerImpl;
import location3.LocationsCoroutine;
import location3.LocationsFeature;
import location3.MockLocationChecker;

import map.gesture.GestureCallback;
import map.gesture.ListenerHolder;

import navigation.warnings.SnappedExtendedWarnings;
import navigation.warnings.cache.WarningsHolder;

import trip.TripContext;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class MapController extends NavigationListenerAdapter implements LifecycleListener, RouteUpdateListener, WarningListener, NavigationListener, GestureCallback, ConnectionTag, EmptyMarker {
    public static final HazeCalculator Companion;
    /** Shared do-nothing badge observer. */
    public static final EmptyListener defaults = new EmptyListener();
    public final JobExecutor requestSender;
    public Handler handler;
    public final JobExecutor requestQueue;
    public final LocationObserver networkMonitor;
    public final WarningItem routeRequest;
    public final MapLeftNotifier connectionMonitor;
    public final AtomicReference cachedState;
    public final RouteTracker eventBus;
    public IndexedListItem pendingQueue;
    public final Tracked statusHolder;
    public final ManeuverAudioPlayer gpsStatus;
    public final ListenerHolder geoService;
    public final RouteManager locationSource;
    public final MockLocationChecker reportBuilder;
    /**
     * Handle of the periodic SpeedLimitJob; it is null until the first route of kind 1, and
     * onRouteUpdate cancels it before possibly scheduling another.
     */
    public ScheduledFuture scheduledTask;
    public final RouteSelectionItem routeSelection;
    public final SpeedTracker routingClient;
    public Collection pendingItems;
    /**
     * Starts true; while it is true, onRouteUpdated may call enableTracking, which sets it to true
     * again.
     */
    public boolean trackingActive;
    public final ZoomLevelUpdater zoomUpdater;
    public final DelegatingListener callbackExecutor;
    public final RouteStateSource voiceController;
    public final PositionUpdateHandler displayController;
    public final WeakDelegate config;
    public final NavigationController sessionHolder;
    public final PersistableRecord tripHolder;
    public final RouteLayerController routeLayerController;
    public final LocationManagerImpl historyStore;
    public final LockedPairHolder compassSource;
    public final SettingsHolder settingsHolder;
    public final PersistableRecord navigationHolder;
    public final WarningViewItem cameraState;
    public final MainThreadExecutor serialExecutor;
    public final NavigationController navigationSession;
    public final ZoomModel speechController;
    public ManeuverNotifier speedNotifier;
    public final Context appContext;
    public final ScheduledExecutorService scheduler;
    /**
     * The listeners of routeRequests are notified on every onRouteUpdate, whatever the route kind.
     */
    public final IndexedListItem routeRequests = new IndexedListItem(8);
    public final IndexedListItem warningRequests = new IndexedListItem(8);
    public final IndexedListItem reportRequests = new IndexedListItem(8);
    public final WarningLocationItem locationItem;
    /**
     * Maps a WarningKey to the RequestEntry to resend. onUpdate(WarningKey) resends one entry and
     * onUpdate(WarningViewBase) resends all of them; a key with no entry is ignored.
     */
    public final HashMap requestsByKey = new HashMap();

    static {
        LoggerFactory.getLogger(MapController.class);
        Companion = new HazeCalculator();
    }

    public MapController(JobExecutor requestQueue, 
                         Context context, 
                         PersistableRecord tripHolder, 
                         RouteManager locationSource, 
                         NavigationController sessionHolder, 
                         RouteStateSource voiceController, 
                         DelegatingListener callbackExecutor, 
                         ListenerHolder geoService, 
                         ZoomModel speechController, 
                         RouteLayerController routeLayerController, 
                         WarningViewItem cameraState, 
                         SettingsHolder settingsHolder, 
                         RouteTracker eventBus, 
                         RouteUpdateHandler navigationState, 
                         WeakDelegate config, 
                         MockLocationChecker reportBuilder, 
                         LocationManagerImpl historyStore, 
                         NavigationInfoPanel cameraListener, 
                         ListenerRegistry listenerRegistry, 
                         MapLeftNotifier connectionMonitor, 
                         LocationObserver networkMonitor, 
                         Tracked statusHolder, 
                         ManeuverNotifier speedNotifier, 
                         LockedPairHolder compassSource, 
                         RouteSelectionItem routeSelection, 
                         SpeedTracker routingClient, 
                         WarningItem routeRequest, 
                         HazeCameraListener routeCache, 
                         ToggleableListItem pendingListeners, 
                         WarningLocationItem locationItem, 
                         ZoomLevelUpdater zoomUpdater, 
                         PositionUpdateHandler displayController, 
                         LiveRoutesRequester liveRoutesRequester, 
                         ManeuverAudioPlayer gpsStatus, 
                         TripContext tripContext) {
        // The scheduler has a single worker thread, so scheduled jobs never run concurrently; a
        // fixed-rate run that overruns delays the next run instead of overlapping it.
        this.scheduler = Executors.newSingleThreadScheduledExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "AbstractMapController", 6));
        this.cachedState = new AtomicReference();
        this.serialExecutor = new MainThreadExecutor();
        this.trackingActive = true;
        this.config = config;
        this.reportBuilder = reportBuilder;
        this.appContext = context;
        context.getResources();
        this.requestSender = requestQueue;
        this.navigationHolder = tripHolder;
        this.locationSource = locationSource;
        this.navigationSession = sessionHolder;
        this.routeSelection = routeSelection;
        this.voiceController = voiceController;
        this.speechController = speechController;
        this.routeLayerController = routeLayerController;
        this.callbackExecutor = callbackExecutor;
        this.eventBus = eventBus;
        this.settingsHolder = settingsHolder;
        this.cameraState = cameraState;
        this.historyStore = historyStore;
        this.geoService = geoService;
        this.connectionMonitor = connectionMonitor;
        this.networkMonitor = networkMonitor;
        this.statusHolder = statusHolder;
        this.speedNotifier = speedNotifier;
        this.compassSource = compassSource;
        this.routingClient = routingClient;
        this.routeRequest = routeRequest;
        this.locationItem = locationItem;
        this.zoomUpdater = zoomUpdater;
        this.displayController = displayController;
        this.gpsStatus = gpsStatus;

        // The registry's job list is guarded by its lock, so this instance is added under that
        // lock.
        synchronized (listenerRegistry.lock) {
            listenerRegistry.jobs.add(this);
        }

        // Wiring: the live-routes requester gets a back reference to this controller and joins its
        // route cache's pending listeners. The route manager starts hearing navigation-state
        // updates. pendingListeners becomes the target of both the info panel and the route cache,
        // and the route cache joins the session's pending listeners.
        liveRoutesRequester.routeHolderRef.set(this);
        liveRoutesRequester.routeCache.pendingListeners.add(liveRoutesRequester);
        navigationState.listeners.add(locationSource);
        cameraListener.navigation = pendingListeners;
        routeCache.target = pendingListeners;
        sessionHolder.pendingListeners.add(routeCache);
        // These repeat earlier assignments under other names: requestQueue is requestSender,
        // tripHolder is navigationHolder and sessionHolder is navigationSession, so each pair
        // refers to one object.
        this.requestQueue = requestQueue;
        this.tripHolder = tripHolder;
        this.sessionHolder = sessionHolder;
    }

    /**
     * Runs for each matched position. While tracking is active, it calls enableTracking when
     * outside route mode or when filters are restricted; enableTracking itself returns at once
     * outside route mode. Once the position has a bearing and no downloads are pending, a
     * non-empty route selection is cleared and its listeners are told; an empty selection is left
     * alone, so no redundant notification fires.
     */
    @Override
    public final void onRouteUpdated(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object object) {
        SnappedExtendedWarnings snappedExtendedWarnings = (SnappedExtendedWarnings)object;
        boolean active = this.trackingActive;
        NavigationController dataSource = this.navigationSession;
        if (active) {
            SystemClock.elapsedRealtime();
            if (!dataSource.isRouteMode() || dataSource.restrictFilters) {
                this.enableTracking();
            }
        }
        if (positionUpdate.hasBearing() && !dataSource.hasPendingDownloads()) {
            RouteSelectionItem selection = this.routeSelection;
            if (!selection.selected.isEmpty()) {
                selection.selected = Collections.EMPTY_SET;
                selection.notifyChanged();
            }
        }
    }

    /**
     * Handles a user's warning report from the map. The helper carries the details text (payload),
     * the opposite-lane flag (secondary), the WarningType (tertiary) and the UserLocations
     * (quaternary). The report is sent first, and then a matching RouteWarning at the last user
     * location is added to the local warning list.
     */
    @Override
    public final void onStateChanged(MapInteractionHelper mapInteractionHelper) {
        String details = (String)mapInteractionHelper.payload;
        WarningType warningType = (WarningType)mapInteractionHelper.tertiary;
        // reportAs is unboxed without a check, so a WarningType with no reportAs throws
        // NullPointerException here; onEvent instead returns early in that case.
        int reportType = warningType.reportAs;
        Boolean oppositeLane = (Boolean)mapInteractionHelper.secondary;
        UserLocations userLocations = (UserLocations)mapInteractionHelper.quaternary;
        this.sendTripReport(reportType, userLocations, null, null, null, oppositeLane, details);
        FixedCoordinate position = userLocations.lastLocation().position;
        Integer menuIconId = warningType.menuIconId;
        // The icon is menuIconId when it is set and the type id otherwise: a type with id 12 and
        // no menu icon gets icon 12.
        int iconId = menuIconId != null ? menuIconId.intValue() : warningType.id;
        RoadAlertInfo roadAlertInfo = new RoadAlertInfo();
        SectionControlAttributes attributes = SectionControlAttributes.empty();
        RouteWarning warningEnvelope = new RouteWarning(iconId, position, roadAlertInfo, attributes);
        WarningsHolder warningsHolder = this.navigationSession.warningsHolder;
        Intrinsics.checkNotNull(warningsHolder);
        AtomicReference atomicReference = warningsHolder.envelopeRef;
        WarningList warnings = (WarningList)((WarningSnapshot)atomicReference.get()).warnings;
        // Append the new warning only if it is not listed yet.
        if (!warnings.contains(warningEnvelope)) {
            int length = warnings.items.length;
            // The new array is one slot longer and the new warning takes the last slot: with 3
            // listed warnings, the array holds 4 and the new one sits at index 3. A new snapshot
            // object is stored, and the old snapshot is not modified.
            RouteWarning[] envelopes = (RouteWarning[])warnings.toArray(new RouteWarning[length + 1]);
            envelopes[length] = warningEnvelope;
            atomicReference.set(WarningSnapshot.of(new WarningList(envelopes)));
        }
    }

    /**
     * Sends a vote or comment on an existing warning. typeId is resolved against the user's map
     * data, and the event is dropped silently when the type is unknown or has no reportAs. The
     * report uses the type's reportAs, the stored location history and the warning id.
     */
    @Override
    public final void onEvent(int typeId, Boolean support, String nickname, long warningId) {
        WarningType warningType = ((TaskService)this.navigationHolder).userData.mapData.getWarningTypes().findWarningTypeById(typeId);
        if (warningType == null) return;
        Integer reportAs = warningType.reportAs;
        if (reportAs == null) return;
        this.sendTripReport(reportAs, this.historyStore.getLocations(), support, nickname, Long.valueOf(warningId), null, null);
    }

    /**
     * Resends the stored request for this key with its original payload; a key with no entry is
     * ignored.
     */
    @Override
    public final void onUpdate(WarningKey warningKey) {
        RequestEntry entry = (RequestEntry)this.requestsByKey.get(warningKey);
        if (entry != null) {
            entry.resend(entry.request.payload);
        }
    }

    /**
     * Does nothing outside route mode. In route mode it marks tracking active, readies the
     * maneuver audio, enables the tracking view and starts the telematics monitor, then removes
     * any explicit zoom so that none overrides the zoom model.
     */
    public final void enableTracking() {
        NavigationController dataSource = this.navigationSession;
        if (!dataSource.isRouteMode()) {
            return;
        }
        boolean routeMode = dataSource.isRouteMode();
        Tracked tracked = this.statusHolder;
        if (!routeMode) {
            this.setTrackingEnabled(true);
            ((TelematicsMonitor)tracked).running.set(true);
            return;
        }
        this.trackingActive = true;
        this.gpsStatus.ready.set(true);
        this.setTrackingEnabled(true);
        ((TelematicsMonitor)tracked).running.set(true);
        ZoomModel modelHolder = this.speechController;
        // The explicit model is checked and cleared under the model's lock, and listeners are
        // notified only when a model was actually set.
        synchronized (modelHolder.lock) {
            if (modelHolder.explicitModel != null) {
                modelHolder.explicitModel = null;
                modelHolder.notifyChanged();
            }
        }
    }

    /**
     * Prefers the digest of the cached warnings snapshot and falls back to the holder's own digest
     * when no snapshot is cached. Throws NullPointerException when the session has no warnings
     * holder or the chosen digest is null.
     */
    public final VersionDigest getTripWarningsHash2() {
        WarningsHolder warningsHolder = this.navigationSession.warningsHolder;
        Intrinsics.checkNotNull(warningsHolder);
        VersionedData snapshot = (WarningSnapshot)warningsHolder.cachedWarnings.get();
        VersionDigest versionDigest = snapshot != null ? snapshot.versionDigest : warningsHolder.versionDigest;
        Intrinsics.checkNotNullExpressionValue(versionDigest, "getTripWarningsHash(...)");
        return versionDigest;
    }

    /**
     * Logs the marker and the buffer size, then drops the fixes recorded before the history
     * marker. With 10 buffered fixes and a marker of 4, fixes 4 to 9 remain. With no marker the
     * buffer is left untouched, and the marker itself is not reset here. The marker must not
     * exceed the buffer size, or the array allocation throws NegativeArraySizeException.
     */
    public final void sendHistory() {
        LocationHandler locationHandler = this.historyStore.settings;
        synchronized (locationHandler) {
            ApiService apiService = locationHandler.logger;
            LegacyLogEvent event = new LegacyLogEvent("t", LogCategory.GPS,
                    "onHistorySend " + locationHandler.lastPositionStatus + ", " + locationHandler.buffer.size());
            ((EventBus)apiService).post(event);
            String message = "LHM oHS " + locationHandler.lastPositionStatus + ", " + locationHandler.buffer.size();
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log(message);
            LocationFix[] empty = new LocationFix[0];
            LocationFix[] fixes = (LocationFix[])locationHandler.buffer.toArray(empty);
            Integer lastPosCount = locationHandler.lastPositionStatus;
            // Keep only the positions recorded after the history marker.
            if (lastPosCount != null) {
                // The buffer is cleared only after its contents were copied into fixes, and it is
                // refilled from the tail copy, all under the handler lock.
                locationHandler.buffer.clear();
                int remaining = fixes.length - lastPosCount.intValue();
                LocationFix[] rest = new LocationFix[remaining];
                System.arraycopy(fixes, lastPosCount, rest, 0, remaining);
                locationHandler.buffer.addAll(Arrays.asList(rest));
                return;
            }
        }
    }

    /**
     * Logs the record and hands the follow-up work to a DispatchTask that runs through
     * serialExecutor.
     */
    public final void onNavigationRecordDone(RouteDefinition routeDefinition, NavInstruction navInstruction) {
        String message = "AMC oNRD " + navInstruction.name() + ", " + routeDefinition;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
        DispatchTask dispatchTask = new DispatchTask(this, routeDefinition, navInstruction, 9);
        this.serialExecutor.execute(dispatchTask);
    }

    /**
     * Clears the history marker under the handler lock, so a later sendHistory keeps the whole
     * buffer.
     */
    public final void releaseHistoryMarker() {
        LocationHandler locationHandler = this.historyStore.settings;
        synchronized (locationHandler) {
            ApiService apiService = locationHandler.logger;
            LegacyLogEvent event = new LegacyLogEvent("t", LogCategory.GPS, "releaseHistoryMarker");
            ((EventBus)apiService).post(event);
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("LHM rHM");
            locationHandler.lastPositionStatus = null;
        }
    }

    /**
     * Builds one report request. user.loc and type.id are always set, while support, nickname,
     * opposite.lane and warning.id are set only when non-null. mock.locations is added only as
     * true, when the locations contain a mock fix, and never as false. voice.file.name is always
     * null and details.text may be null. The packet is submitted as a HighPriorityJob expecting
     * Response131085, together with an ActivityJobCallback and callbackExecutor.
     */
    public final void sendTripReport(int typeId, UserLocations userLocations, Boolean support, String nickname, Long warningId, Boolean oppositeLane, String details) {
        Boolean containsMock = MockLocationChecker.containsMock(userLocations);
        ActivityJobCallback activityJobCallback = new ActivityJobCallback(this, 1);
        Boolean mockLocations;
        if (containsMock) {
            mockLocations = Boolean.TRUE;
        } else {
            mockLocations = null;
        }
        Packet packet = new GroupRequest(65549);
        DataChunk root = packet.getRootChunk();
        root.putChunk("user.loc", userLocations);
        root.putInt(typeId, "type.id");
        if (support != null) {
            root.values.put("support", support);
        }
        if (nickname != null) {
            root.putValue(nickname, "nickname");
        }
        if (mockLocations != null) {
            root.putValue(mockLocations, "mock.locations");
        }
        if (oppositeLane != null) {
            root.putValue(oppositeLane, "opposite.lane");
        }
        if (warningId != null) {
            root.putValue(warningId, "warning.id");
        }
        DataChunk detailsChunk = packet.getRootChunk();
        detailsChunk.putValue(null, "voice.file.name");
        detailsChunk.putValue(details, "details.text");
        HighPriorityJob highPriorityJob = new HighPriorityJob(packet, Response131085.class);
        this.requestSender.submitJob(activityJobCallback, highPriorityJob, this.callbackExecutor);
    }

    /**
     * Does nothing when the view's expanded flag already equals enabled. Otherwise it sends a
     * light event and flips the flag. Enabling then clears any explicit zoom, and disabling pins
     * the current zoom value as explicit unless an explicit zoom is already set. Example: with
     * expanded false and enabled true, the flag becomes true and the explicit zoom is cleared.
     */
    public final void setTrackingEnabled(boolean enabled) {
        WarningViewItem viewItem = this.cameraState;
        if (viewItem.expanded == enabled) {
            return;
        }
        LightManager.sendEvent(viewItem.context);
        boolean expanded = viewItem.expanded;
        boolean toggled = !expanded;
        // toggled always differs from expanded, so once past the early return the flag always
        // flips and listeners are notified.
        if (expanded != toggled) {
            viewItem.expanded = toggled;
            viewItem.notifyListeners();
        }
        if (enabled) {
            ZoomModel zoomModel = this.speechController;
            synchronized (zoomModel.lock) {
                if (zoomModel.explicitModel != null) {
                    zoomModel.explicitModel = null;
                    zoomModel.notifyChanged();
                }
            }
            return;
        }
        ZoomModel zoomModel = this.speechController;
        boolean explicitSet;
        synchronized (zoomModel.lock) {
            explicitSet = zoomModel.explicitModel != null;
        }
        if (!explicitSet) {
            ZoomModel model = this.speechController;
            model.setExplicitZoom(model.getZoomValue());
        }
    }

    /**
     * Runs when a route becomes active. A restart re-enables tracking, and the warning settings
     * panel is hidden.
     */
    @Override
    public final void onRouteUpdate(ActiveRoute activeRoute, NavInstruction navInstruction) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("AMC oNR");
        if (navInstruction.restart) {
            this.enableTracking();
        }
        WarningSettingsItem settings = this.settingsHolder.settings;
        settings.visible = false;
        settings.notifyListeners();
        int kind = activeRoute.declaration.kind;
        // dim is false only for kinds 2 and 3: kind 1 broadcasts dim=true and kind 3 broadcasts
        // dim=false.
        boolean dim = kind != 2 && kind != 3;
        Intent intent = LightAction.DIM_ENABLE.createIntent().putExtra("dim", dim);
        LightManager.broadcast(this.appContext, intent);
        // Any previous periodic job is cancelled, with interruption if it is running. A kind-1
        // route then requests parkings and schedules a new SpeedLimitJob every 30 minutes, with
        // the first run after 30 minutes.
        Future future = this.scheduledTask;
        if (future != null) {
            future.cancel(true);
        }
        if (activeRoute != null && activeRoute.declaration.kind == 1) {
            NavigationController controller = this.navigationSession;
            ParkingLoaderFactory reportRepository = controller.mapDataSource;
            WarningItem warningItem = this.routeRequest;
            reportRepository.requestParkings(activeRoute, warningItem, false);
            SpeedLimitJob speedLimitJob = new SpeedLimitJob(controller, activeRoute, warningItem, 14);
            this.scheduledTask = this.scheduler.scheduleAtFixedRate(speedLimitJob, 30L, 30L, TimeUnit.MINUTES);
        }
        // Afterwards, whatever the route kind, route-request listeners are notified, a non-empty
        // selection is cleared and config is paused.
        IndexedListItem requests = this.routeRequests;
        RouteSummary metadata = activeRoute.summary;
        requests.notifyListeners();
        RouteSelectionItem selection = this.routeSelection;
        if (!selection.selected.isEmpty()) {
            selection.selected = Collections.EMPTY_SET;
            selection.notifyChanged();
        }
        this.config.pause();
    }

    /**
     * Saves the buffered history unless a newer request is pending: with pendingStatus 5, num 3
     * returns without saving, while num 5 or more proceeds. num must be non-null because it is
     * unboxed. dataChanged is cleared, the buffer is copied under the lock, and the copy is
     * written by a LocationsCoroutine launched on the IO dispatcher; the buffer itself is kept.
     */
    public final void storeHistory(Integer num) {
        LocationHandler locationHandler = this.historyStore.settings;
        synchronized (locationHandler) {
            ApiService apiService = locationHandler.logger;
            LegacyLogEvent event = new LegacyLogEvent("t", LogCategory.GPS,
                    "storeData " + locationHandler.pendingStatus + ", " + num + ", " + locationHandler.dataChanged);
            ((EventBus)apiService).post(event);
            String message = "LHM sD " + locationHandler.pendingStatus + ", " + num;
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log(message);
            if (locationHandler.pendingStatus != null && locationHandler.pendingStatus.intValue() > num.intValue()) {
                return;
            }
            locationHandler.dataChanged = false;
            LocationsFeature locationsFeature = new LocationsFeature(locationHandler.encryptor, locationHandler.cache);
            LocationFix[] fixes = (LocationFix[])locationHandler.buffer.toArray(new LocationFix[0]);
            Intrinsics.checkNotNullParameter(fixes, "toArray");
            NcsScope.launchInScope(new NcsScope(kotlinx.coroutines.Dispatchers.getIO()), null, new LocationsCoroutine(locationsFeature, fixes, null), 3);
            return;
        }
    }

    /**
     * Does nothing on finish.
     */
    @Override
    public final void onFinished() {
    }

    /**
     * Applies the final status (the service start id) a status round carried: the location
     * history is stored for it, as storeHistory does ("LHM sD").
     */
    public final void applyFinalStatus(Integer status) {
        storeHistory(status);
    }

    /** Ends a status round's use of the history: the history marker is released ("LHM rHM"). */
    public final void finishHistory() {
        releaseHistoryMarker();
    }

    /** The trip warnings hash sent with each status request (same as getTripWarningsHash2). */
    public final VersionDigest getVersionDigest() {
        return getTripWarningsHash2();
    }

    /**
     * A warning view changed (votes or details): its warning has no key on the view, so every
     * stored warning request is sent again with its payload.
     */
    @Override
    public final void onUpdate(app.favourites.WarningViewBase view) {
        // HashMap iteration has no fixed order, so entries are resent in an unspecified order; an
        // empty map sends nothing.
        for (Object value : this.requestsByKey.values()) {
            RequestEntry entry = (RequestEntry) value;
            entry.resend(entry.request.payload);
        }
    }

    /** Map data sources forwarded to the map view at startup. */
    public Object trafficSource;
    public Object mapView;
    public Object poiQueue;
    public Object alertQueue;
    public Object hintQueue;
    public Object layerSource;

    /** The forwarders observing the sources above; fixed at startup. */
    public java.util.Collection<?> observers;

    /** The application context (alias of {@link #appContext}). */
    public android.content.Context getContext() {
        return appContext;
    }

    /** The executor jobs are queued on (alias of {@link #requestQueue}). */
    public JobExecutor getJobExecutor() {
        return requestQueue;
    }

    /** Default overlay mode set at startup (same as {@link app.display.OverlayManager#DEFAULT_MODE}). */
    public static final int DEFAULT_MODE = app.display.OverlayManager.DEFAULT_MODE;

    /** Synchronizers of the user data (UserDataSynchronizer), set by the service. */
    public Object synchronizer;
    public Object dataSynchronizer;

    public final app.display.OverlayManager overlayManager = new app.display.OverlayManager();

    /** The audio player, and a shared reference to it for other parts. */
    public Object player;
    public final app.tiles.ReferenceHolder playerHolder = new app.tiles.ReferenceHolder();

    /** The navigation controller of the session (alias of {@link #navigationSession}). */
    public NavigationController getNavigationController() {
        return navigationSession;
    }

    /** The route manager (alias of {@link #locationSource}). */
    public RouteManager getRouteManager() {
        return locationSource;
    }

    /** The location manager the map listens to (alias of {@link #historyStore}). */
    public LocationManagerImpl getLocationManager() {
        return historyStore;
    }

    /** Preview navigator and its route source, swapped together at startup. */
    public final app.core2.NavigatorHolder navigatorHolder = new app.core2.NavigatorHolder();
    public Object previewNavigator;

    /**
     * Makes {@code routeDefinition} the route followed, for the reason given (for example the live
     * route requester picked it): handled like a finished navigation record, on the serial
     * executor.
     */
    public final void selectRoute(RouteDefinition routeDefinition, NavInstruction navInstruction) {
        onNavigationRecordDone(routeDefinition, navInstruction);
    }

    /** The maneuver audio player (alias of {@link #gpsStatus}); its message filter is set at start-up. */
    public ManeuverAudioPlayer getAudioController() {
        return gpsStatus;
    }

    /** The route tracker feeding matched positions (alias of {@link #eventBus}). */
    public RouteTracker getRouteSource() {
        return eventBus;
    }

    /** Follows the route updates to adjust the zoom (alias of {@link #zoomUpdater}). */
    public ZoomLevelUpdater getRouteStateListener() {
        return zoomUpdater;
    }

    /**
     * The route guidance (the app's RouteGuidanceController, a Koin single): follows each matched
     * position of the route source. GUESS from the name: the guidance controller is the one
     * listener that takes both the tracker's positions and the route manager's route updates.
     */
    public app.navigation3.RouteGuidanceController getGuidanceListener() {
        // Resolved from the global Koin container on each call, so Koin must be started with a
        // definition for this class or the lookup throws.
        return org.koin.java.KoinJavaComponent.get(app.navigation3.RouteGuidanceController.class);
    }

    /** The same route guidance, as it hears the route manager's route updates (maneuvers). */
    public app.navigation3.RouteGuidanceController getManeuverListener() {
        // Returns the same lookup result as getGuidanceListener.
        return getGuidanceListener();
    }

    /** Hears the GPS status of the location manager (alias of {@link #networkMonitor}). */
    public LocationObserver getGpsStatusListener() {
        return networkMonitor;
    }
}
