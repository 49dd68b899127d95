/*
 * Turns each location fix into a published position update and the warnings around it. onLocation
 * runs an accuracy-based reroute check on SnapState, snaps the fix to the nearest road from loaded
 * tiles, and snaps it to the active route when navigation has one. On the path taken while
 * firstFix was still false it also weighs alternative routes by snap quality over windows of
 * fixes. The result is published as a bearing-corrected Location when contexts are active.
 * Warnings within 75 m go to the online or offline tracker, and the update is dispatched on the
 * main thread. onResult and track only flag a statistics reset.
 */
package app.route.tracking;

import app.model.RouteRequest;
import app.model.RouteWarning;
import app.model.LocationFix;
import app.model.MessagePayload;

import app.stats.ResultWindow;

import app.map.DispatchTask;

import app.registration.ViewModelState;

import app.hints.TaggedWrapper;

import android.content.Context;
import android.location.Location;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.core.MultiDelegate;

import app.tiles.NearestTileFinder;
import app.tiles.MapLocationTracker;
import app.tiles.TileSourceHolder;
import app.tiles.RoadMatcher;
import app.tiles.TileMetadata;

import app.support.CachedFlag;

import location3.LocationCallback2;
import location3.LocationSnapshot;

import app.route5.NavigationController;
import app.route5.WarningsPanel;

import app.map3.ContextTracker;

import app.listeners.ContextRegistrar;

import app.listeners2.RouteSelectionListener;

import app.route.ActiveRoute;
import app.route.SnapResult;

import app.media.RoadArray;

import app.route.warning.RouteWarningTracker;
import app.route.warning.SectionEntrySnapshot;


import media.MovingStats;

import app.voice.VoiceWarningFilter;

import navigation.warnings.SnappedWarningsStore;
import navigation.warnings.SnappedExtendedWarnings;

import concurrent.executors.MainThreadExecutor;

import app.map.snap.RouteSnapper;
import app.map.snap.SnapService;

import app.sso.AccidentSender;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.debug.DebugLog;

import app.callbacks.ResultListener;
import app.callbacks.RouteLike;

import app.navigation3.NavInstruction;

import app.tasks.ClearCallback;

import app.gps2.DeferredActionRunner;

import app.slowdown.HazeTask;

import app.core.LongMap;

import geo.FixedCoordinate;
import geo.Point2;

import app.geo.tiles.CenteredBounds;

import app.poi2.GeoMath;

import app.light.LightManager;

import app.speed.LocationInfoData;

import app.summary.SummaryViewModel;

import items.WarningItem;
import app.route.tracking2.OfflineRouteTracker;
import app.route.tracking2.OnlineRouteTracker;


import app.behavior.BehaviorTracker;

public final class RouteTracker implements LocationCallback2, RouteSelectionListener, RouteTrackingListener {
    public static final Logger LOG = LoggerFactory.getLogger(RouteTracker.class);
    /**
     * Registered ResultListeners, with no two equal entries. Every read and write synchronizes on
     * the list itself.
     */
    public final ArrayList routeListeners;
    /**
     * Gates updateSpeedAlert. While it reports not ready, no light command is sent.
     */
    public final CachedFlag throttle;
    /**
     * Set by onResult. The next fix that reaches the route comparison clears it and resets the
     * route-switch windows and counters.
     */
    public final AtomicBoolean resetPending;
    /**
     * Holds the last published bearing in degrees and the last published update. publishLocation
     * falls back on these when a fix has no bearing.
     */
    public final AccidentSender bearingCache;
    /**
     * The first onLocation call flips it to true; the branch on it there decides which path a fix
     * takes.
     */
    public final AtomicBoolean firstFix;
    /**
     * Filters both the visual and the audio warning lists before they are matched against
     * positions.
     */
    public final VoiceWarningFilter recorder;
    public final SnapService snapper;
    public final RoadMatcher routeSource;
    /**
     * Assembled in the constructor around its own item lists and warning store. collectWarnings
     * reads from it on every fix that reaches the warning step.
     */
    public final ViewModelState routePlanner;
    /**
     * Wraps the tracker used when no contexts are active; onLocation casts its value to
     * OfflineRouteTracker.
     */
    public final TaggedWrapper normalTripTracker;
    /**
     * Wraps the tracker used when contexts are active; onLocation casts its value to
     * OnlineRouteTracker.
     */
    public final TaggedWrapper alternateTripTracker;
    public final WarningsPanel mapState;
    public final Context context;
    /**
     * Route-switch statistics: windows and hit/miss counters for the main route and the best
     * alternative, plus the pending candidate and how many fixes it has led.
     */
    public final HazeCalculator routeSession;
    /**
     * Supplies the alternative routes, the last location they are snapped against, and the kept
     * and dropped route lists guarded by its lock.
     */
    public final CacheConfig routeCache;
    /**
     * Runs DispatchTask and ClearCallback on the main thread.
     */
    public final MainThreadExecutor executor;
    /**
     * Its monitor also guards the reroute check at the start of onLocation.
     */
    public final SnapState snapState;
    public final ContextRegistrar settings;
    /**
     * Receives each published Location through its mutex executor.
     */
    public final LocationSnapshot locationPublisher;

    public RouteTracker(NavigationController navigationController,
            WarningsPanel warningsPanel,
            Context context,
            SnapState snapState,
            AgreementsData agreementsData,
            HazeCalculator routeSession,
            CacheConfig routeCache,
            VoiceWarningFilter voiceWarningFilter,
            ContextRegistrar settings,
            LocationSnapshot locationPublisher,
            BehaviorTracker routePlanner) {
        routeListeners = new ArrayList<>();
        throttle = new CachedFlag(3000L);
        resetPending = new AtomicBoolean(false);
        bearingCache = new AccidentSender(17);
        firstFix = new AtomicBoolean(false);
        // This tracker joins the controller's pending listeners here, before the remaining fields
        // are assigned.
        navigationController.pendingListeners.add(this);
        this.recorder = voiceWarningFilter;
        this.snapper = agreementsData.snapper;
        this.routeSource = agreementsData.routeSource;
        // The planner state is built here: two item lists, plus a wrapper and a warnings store
        // that both refer back to it, plus the behavior tracker.
        ViewModelState viewModelState = new ViewModelState(0);
        viewModelState.primaryItems = new ArrayList<>();
        viewModelState.secondaryItems = new ArrayList<>();
        viewModelState.wrapper = new TaggedWrapper(viewModelState, 26);
        viewModelState.warningsStore = new SnappedWarningsStore(viewModelState);
        viewModelState.routePlanner = routePlanner;
        this.routePlanner = viewModelState;
        // warningsPanel must be a NavigationController, or this cast throws. Both trip trackers
        // wrap parts of it.
        NavigationController panelController = (NavigationController) warningsPanel;
        this.normalTripTracker = new TaggedWrapper(panelController.routeDownloadFactory, 18);
        this.alternateTripTracker = new TaggedWrapper(panelController.routeDownloadCallbacks, 17);
        this.mapState = warningsPanel;
        this.context = context;
        this.routeSession = routeSession;
        this.routeCache = routeCache;
        this.executor = new MainThreadExecutor();
        this.snapState = snapState;
        this.settings = settings;
        this.locationPublisher = locationPublisher;
    }

    /**
     * Copies a route snap into the delegate. With a snapped position, the route, its index and a
     * new LocationRequest2 on the route replace the road snap. wrongDirection and realDistance are
     * copied even when the snap has no position. An unknown speed is passed as 0.
     */
    public static void applyRouteSnap(MultiDelegate multiDelegate, SnapResult snapResult, ActiveRoute activeRoute, LocationFix locationFix) {
        float f;
        if (locationFix.getSpeedKmh() != null) {
            f = locationFix.getSpeedKmh().floatValue();
        } else {
            f = 0.0f;
        }
        SnapData snapData = (SnapData) multiDelegate.primary;
        if (snapResult.hasSnappedPosition()) {
            snapData.route = activeRoute;
            snapData.routeIndex = snapResult.routeIndex;
            multiDelegate.secondary = new LocationRequest2(new LocationInfoAdapter(locationFix), snapResult.snappedPosition, f, snapResult.direction);
        }
        snapData.wrongDirection = snapResult.wrongDirection;
        snapData.realDistance = snapResult.realDistance;
    }

    @Override
    public final void onLocation(boolean allowSlowDownAlert, LocationFix locationInfo, float settingDistance, boolean isHeaderEnabled,
            Location location) {
        SnapState snapState = this.snapState;
        synchronized (snapState) {
            Float effectiveAccuracy = locationInfo.effectiveAccuracy();
            // Good accuracy means unknown or under 100.
            boolean z = effectiveAccuracy == null || effectiveAccuracy < 100.0f;
            // A pending alert is consumed once. It disarms the check only when this fix's accuracy
            // is good.
            if (snapState.speedAlertPending) {
                snapState.speedAlertPending = false;
                if (z) {
                    snapState.speedAlertActive = false;
                }
            }
            RouteRequest routeRequest = snapState.routeContext.currentRouteDeclaration();
            // snapState.speed holds the previous fix's effective accuracy, stored at the end of
            // this block. Example: previous 150, current 30, and a declaration with a user
            // location index: throttleReroute runs once and the check disarms.
            if (snapState.speedAlertActive && snapState.speed != null && routeRequest != null) {
                boolean z2 = routeRequest.userLocationIndex != null;
                if (snapState.speed > 100.0f && z && z2) {
                    snapState.routeContext.throttleReroute();
                    snapState.speedAlertActive = false;
                }
            }
            // Kept for the next call's comparison. A null accuracy makes the next check skip.
            snapState.speed = effectiveAccuracy;
        }
        ContextTracker contextTracker = (ContextTracker) this.settings;
        // Read once so that publishing and the tracker choice below agree for this fix.
        boolean hasActiveContexts = contextTracker.hasActiveContexts.get();
        // The delegate's primary is the SnapData being filled. Its secondary ends up as the
        // LocationRequest2 to publish.
        MultiDelegate multiDelegate = new MultiDelegate(15);
        NearestTileFinder nearestTileFinder = (NearestTileFinder) this.routeSource;
        LocationInfoAdapter locationAdapter = new LocationInfoAdapter(locationInfo);
        Float course = locationInfo.course;
        Float speedKmh = locationInfo.getSpeedKmh();
        float f2;
        // Course arrives in degrees and is kept in radians. NaN marks an unknown course, and
        // publishLocation then derives a bearing itself.
        if (course != null) {
            f2 = (float) Math.toRadians(course.floatValue());
        } else {
            f2 = Float.NaN;
        }
        float f = speedKmh != null ? speedKmh.floatValue() : 0.0f;
        FixedCoordinate coordinate2 = locationAdapter.getLocation2();
        FixedCoordinate snappedCoordinate;
        // The finder is shared search state, so the whole reset, search and read sequence runs
        // under its monitor. The best tile, cost and coordinates left from the previous fix are
        // cleared first.
        synchronized (nearestTileFinder) {
            nearestTileFinder.bestTile = null;
            nearestTileFinder.bestCost = Double.POSITIVE_INFINITY;
            nearestTileFinder.bestTileCoords[0] = Double.NaN;
            nearestTileFinder.bestTileCoords[1] = Double.NaN;
            nearestTileFinder.centerLat = coordinate2.getLatitude();
            nearestTileFinder.centerLon = coordinate2.getLongitude();
            nearestTileFinder.lonScale = 1000 * GeoMath.longitudeFactor(nearestTileFinder.centerLat);
            nearestTileFinder.heading = f2;
            CenteredBounds centerBounds2 = new CenteredBounds(nearestTileFinder.centerLat, nearestTileFinder.centerLon);
            // The loading flag of the tile source is passed on to both tile lookup and name
            // resolution.
            boolean loading = ((TileSourceHolder) nearestTileFinder.source).loading.get();
            Iterator iterator = ((HashSet<RoadArray>) nearestTileFinder.resolver.getTilesForZoom(centerBounds2, loading, MapLocationTracker.DEFAULT_LEVEL.zoom)).iterator();
            while (iterator.hasNext()) {
                nearestTileFinder.findNearest((RoadArray) iterator.next());
            }
            // A best cost above 3600 counts as no road. The raw coordinate is kept, and names are
            // resolved from the position instead.
            boolean tooFar = nearestTileFinder.bestCost > 3600.0;
            if (nearestTileFinder.bestTile == null || tooFar) {
                snappedCoordinate = new FixedCoordinate(coordinate2.getLatitude(), coordinate2.getLongitude());
                nearestTileFinder.resolveName(multiDelegate, coordinate2, loading);
            } else {
                // The coordinate stored with the best tile replaces the raw one.
                snappedCoordinate = new FixedCoordinate(nearestTileFinder.bestTileCoords[0], nearestTileFinder.bestTileCoords[1]);
                // One builder serves both names and is emptied between the description and the
                // short name.
                StringBuilder stringBuilder = new StringBuilder();
                NearestTileFinder.appendDescription(nearestTileFinder.bestTile, stringBuilder);
                String string = stringBuilder.toString();
                stringBuilder.delete(0, stringBuilder.length());
                NearestTileFinder.appendShortName(nearestTileFinder.bestTile, stringBuilder);
                String string2 = stringBuilder.toString();
                ((SnapData) multiDelegate.primary).road = nearestTileFinder.bestTile;
                // Names are set when either part is non-empty. When both are empty, the name is
                // resolved from the position.
                if (string.length() != 0 || string2.length() != 0) {
                    ((SnapData) multiDelegate.primary).names = new String[] {string, string2};
                } else {
                    nearestTileFinder.resolveName(multiDelegate, coordinate2, loading);
                }
            }
            // Read after the lock is released, by the projection call below.
            nearestTileFinder.rotation = f2;
        }
        // Pairs the fix with the road-snapped coordinate, speed and heading. A route snap may
        // replace this later.
        multiDelegate.secondary = (LocationRequest2) nearestTileFinder.projection.project(locationAdapter, snappedCoordinate, f, nearestTileFinder.rotation);
        NavigationController navigationController = (NavigationController) this.mapState;
        SummaryViewModel summary = null;
        // An active route is only looked up in route mode. Otherwise pair stays null and all route
        // steps are skipped.
        if (navigationController.isRouteMode()) {
            summary = navigationController.waypointStore.current();
        }
        ActiveRoute activeRoute = summary != null ? summary.activeRoute : null;
        Pair pair;
        if (activeRoute != null) {
            // The pair keeps the route's content hash together with its snap result against this
            // full fix.
            pair = new Pair<>(activeRoute.contentHash, ((RouteSnapper) this.snapper).snapToRoute(activeRoute, new LocationInfoData(locationInfo.course, locationInfo.position, new ProviderInfo(locationInfo.provider), locationInfo.getSpeedKmh(), locationInfo.realTime, locationInfo.effectiveAccuracy())));
        } else {
            pair = null;
        }
        // compareAndSet succeeds only while the flag is false, and it then sets it. When the flag
        // was already set, the main route snap is applied unchanged and the update is published.
        // The alternative-route comparison and the warning handling below are skipped.
        if (!this.firstFix.compareAndSet(false, true)) {
            if (pair != null) {
                RouteTracker.applyRouteSnap(multiDelegate, (SnapResult) pair.second, activeRoute, locationInfo);
            }
            SnapData primary = (SnapData) multiDelegate.primary;
            // A fresh SnapData is built from the delegate's fields for the update.
            PositionUpdate positionUpdate = new PositionUpdate(new SnapData(primary.names, primary.routeIndex, primary.route, primary.road, primary.wrongDirection, primary.realDistance), (LocationRequest2) multiDelegate.secondary);
            publishLocation(hasActiveContexts, location, positionUpdate);
            return;
        }
        if (pair != null) {
            CacheConfig cacheConfig = this.routeCache;
            SnapResult mainRouteSnapResult = (SnapResult) pair.second;
            SummaryViewModel cachedSummary = cacheConfig.navigation.waypointStore.current();
            List list;
            // With no summary the list of alternatives stays empty, so only the main snap is
            // scored.
            if (cachedSummary == null) {
                list = new ArrayList<>();
            } else {
                ArrayList routes = (ArrayList) cachedSummary.routes;
                // Alternatives are snapped against the cache's last location, without speed, time
                // or accuracy. With no last location, no route is kept or dropped.
                LocationFix locationFix = (LocationFix) cacheConfig.lastLocation.get();
                ArrayList snapResults = new ArrayList<>();
                ArrayList snappedRoutes = new ArrayList<>();
                ArrayList droppedRoutes = new ArrayList<>();
                if (locationFix != null) {
                    // Keyed by content hash, so routes that share a hash share the last snap
                    // computed for it.
                    HashMap snapsByHash = new HashMap<>();
                    for (ActiveRoute route : (ArrayList<ActiveRoute>) routes) {
                        snapsByHash.put(route.contentHash, ((RouteSnapper) cacheConfig.snapper).snapToRoute(route, new LocationInfoData(locationFix.course, locationFix.position, new ProviderInfo(locationFix.provider), null, null, null)));
                    }
                    Iterator iterator = routes.iterator();
                    while (iterator.hasNext()) {
                        ActiveRoute route = (ActiveRoute) iterator.next();
                        SnapResult snapResult = (SnapResult) snapsByHash.get(route.contentHash);
                        Pair decision;
                        decide: {
                            // While the main route is snapped, an alternative whose route index is
                            // still below the first value of its alerts detail is never kept. It
                            // is dropped only when it has no snapped position.
                            if (mainRouteSnapResult.hasSnappedPosition()) {
                                MessagePayload payload = route.alerts;
                                if (snapResult.routeIndex < ((int[]) payload.detail)[0]) {
                                    decision = new Pair(null, snapResult.hasSnappedPosition());
                                    break decide;
                                }
                            }
                            Point2 snappedPosition = snapResult.snappedPosition;
                            // Otherwise an alternative is kept only when its snapped point lies
                            // under 50 m from the last location. Example: 30 m is kept, while 80 m
                            // is discarded, and also dropped if the main route is snapped.
                            if (snappedPosition == null || !(GeoMath.distanceKm(locationFix.position, snappedPosition) * 1000.0 < 50.0)) {
                                snapResult = null;
                            }
                            boolean dropped = mainRouteSnapResult.hasSnappedPosition() && snapResult == null;
                            if (dropped) {
                                snapResult = null;
                            }
                            decision = new Pair(snapResult, !dropped);
                        }
                        // A route discarded while the main route is unsnapped lands in neither
                        // list.
                        if (!(Boolean) decision.second) {
                            droppedRoutes.add(route);
                        }
                        SnapResult kept = (SnapResult) decision.first;
                        if (kept != null) {
                            snappedRoutes.add(route);
                            snapResults.add(kept);
                        }
                    }
                }
                // Under the cache lock, dropped routes are appended to the pending warnings and
                // the kept routes replace the previous route warnings.
                synchronized (cacheConfig.lock) {
                    cacheConfig.pendingWarnings.addAll(droppedRoutes);
                    cacheConfig.routeWarnings.clear();
                    cacheConfig.routeWarnings.addAll(snappedRoutes);
                    list = snapResults;
                }
            }
            // Consumes the flag set by onResult. Both windows and both sets of counters start over
            // before this fix is recorded.
            if (this.resetPending.compareAndSet(true, false)) {
                HazeCalculator routeSession = this.routeSession;
                routeSession.currentWindow.clear();
                MovingStats currentStats = routeSession.currentStats;
                currentStats.hits = 0;
                currentStats.misses = 0;
                currentStats.streak = 0;
                currentStats.streakMisses = 0;
                routeSession.candidateWindow.clear();
                MovingStats candidateStats = routeSession.candidateStats;
                candidateStats.hits = 0;
                candidateStats.misses = 0;
                candidateStats.streak = 0;
                candidateStats.streakMisses = 0;
            }
            HazeCalculator routeSession = this.routeSession;
            SnapResult mainSnap = (SnapResult) pair.second;
            // Picks the best alternative by snap quality, starting from an empty SnapResult. Only
            // a strictly higher quality replaces it, so ties keep the earlier route. bestQuality
            // is reread on every pass, so after the loop it is the chosen snap's quality.
            SnapResult bestSnap = new SnapResult(null);
            Iterator iterator2 = list.iterator();
            float bestQuality;
            while (true) {
                boolean hasNext = iterator2.hasNext();
                bestQuality = bestSnap.snapQuality;
                if (!hasNext) {
                    break;
                }
                SnapResult candidate = (SnapResult) iterator2.next();
                if (candidate.snapQuality > bestQuality) {
                    bestSnap = candidate;
                }
            }
            // Each fix that gets here records the main snap and the best alternative, even an
            // unsnapped one, so both windows grow in step.
            ResultWindow currentWindow = routeSession.currentWindow;
            currentWindow.add(mainSnap);
            MovingStats currentStats = routeSession.currentStats;
            currentStats.record(mainSnap);
            ResultWindow candidateWindow = routeSession.candidateWindow;
            candidateWindow.add(bestSnap);
            MovingStats candidateStats = routeSession.candidateStats;
            candidateStats.record(bestSnap);
            ActiveRoute selectedRoute;
            // Without a snapped alternative, the main route stays selected and the pending
            // candidate is left untouched.
            if (bestSnap.hasSnappedPosition()) {
                float mainQuality = mainSnap.snapQuality;
                Point2 candidatePosition = bestSnap.snappedPosition;
                RouteLike candidateRoute = bestSnap.route;
                // Count how long the same alternative keeps beating the main route while moving
                if (bestQuality > 1.001f * mainQuality) {
                    SnapResult previousCandidate = routeSession.pendingSnap;
                    // The same route counts again only after its snapped point moved more than
                    // 0.005 km (5 m). A different route restarts the count at 1. Falling within
                    // 0.1% of the main quality clears it.
                    if (previousCandidate != null && previousCandidate.route == candidateRoute) {
                        if (GeoMath.distanceKm(previousCandidate.snappedPosition, candidatePosition) > 0.005) {
                            routeSession.pendingSnap = bestSnap;
                            routeSession.pendingCount = routeSession.pendingCount + 1;
                        }
                    } else {
                        routeSession.pendingSnap = bestSnap;
                        routeSession.pendingCount = 1;
                    }
                } else {
                    routeSession.pendingSnap = null;
                    routeSession.pendingCount = 0;
                }
                int size;
                // Each window's size is read under that window's own lock before averaging.
                synchronized (currentWindow.lock) {
                    size = ((ArrayList) currentWindow.items).size();
                }
                float currentAverage = currentWindow.average(size);
                int candidateSize;
                synchronized (candidateWindow.lock) {
                    candidateSize = ((ArrayList) candidateWindow.items).size();
                }
                float candidateAverage = candidateWindow.average(candidateSize);
                // Fast switch: the main route has at least 2 hits or a streak of 2, the
                // alternative has at least 2 misses and 2 streak misses, and the alternative's
                // window average beats the main one by more than 0.15.
                boolean currentSettled = currentStats.hits >= 2 || currentStats.streak >= 2;
                boolean candidateSettled = candidateStats.misses >= 2 && candidateStats.streakMisses >= 2;
                float gain = candidateAverage - currentAverage;
                if (!currentSettled || !candidateSettled || !(gain > 0.15f)) {
                    // Otherwise the alternative still wins in two cases. Either its snap lies over
                    // 0.1 km (100 m) from the main snap and its quality exceeds switchRatio times
                    // the main quality, or it has led for at least 10 counted fixes with a gain
                    // above 0.2. Example: pendingCount 12 and averages of 0.9 against 0.6 give a
                    // gain of 0.3, so it switches.
                    boolean farApart = mainSnap.hasSnappedPosition() && GeoMath.distanceKm(mainSnap.snappedPosition, candidatePosition) > 0.1;
                    boolean muchBetter = bestQuality > routeSession.switchRatio * mainQuality;
                    if ((!farApart || !muchBetter) && (routeSession.pendingCount < 10 || !(gain > 0.2f))) {
                        selectedRoute = (ActiveRoute) mainSnap.route;
                    } else {
                        selectedRoute = (ActiveRoute) candidateRoute;
                    }
                } else {
                    selectedRoute = (ActiveRoute) candidateRoute;
                }
            } else {
                selectedRoute = (ActiveRoute) mainSnap.route;
            }
            // The selected route's snap is looked up among the kept alternatives. If none matches,
            // the main route's snap is used.
            SnapResult selectedSnap = (SnapResult) pair.second;
            for (SnapResult snapResult : (List<SnapResult>) list) {
                if (selectedRoute == snapResult.route) {
                    selectedSnap = snapResult;
                    break;
                }
            }
            RouteTracker.applyRouteSnap(multiDelegate, selectedSnap, selectedRoute, locationInfo);
        }
        // Publishes a fresh SnapData copy together with the delegate's LocationRequest2.
        SnapData primary = (SnapData) multiDelegate.primary;
        SnapData snapData3 = new SnapData(primary.names, primary.routeIndex, primary.route, primary.road, primary.wrongDirection, primary.realDistance);
        PositionUpdate positionUpdate2 = new PositionUpdate(snapData3, (LocationRequest2) multiDelegate.secondary);
        publishLocation(hasActiveContexts, location, positionUpdate2);
        LocationRequest2 locationRequest2 = positionUpdate2.position;
        // Warnings are collected for the published position. Both the visual and the audio list
        // are filtered before use.
        SnappedExtendedWarnings snappedExtendedWarnings = this.routePlanner.collectWarnings(locationRequest2, this.mapState);
        ArrayList warnings = snappedExtendedWarnings.visual;
        ArrayList extendedWarnings = snappedExtendedWarnings.audio;
        this.recorder.filterByVoiceWarning(warnings);
        this.recorder.filterByVoiceWarning(extendedWarnings);
        TreeSet treeSet;
        // With active contexts the online tracker is fed, otherwise the offline one. The two
        // branches differ only in the tracker and the last HazeTask argument.
        if (hasActiveContexts) {
            TaggedWrapper trackerHolder = this.alternateTripTracker;
            treeSet = new TreeSet<>();
            for (WarningItem trackedWarning : (ArrayList<WarningItem>) warnings) {
                RouteWarning warning = trackedWarning.getWarning();
                // Disabled warnings are skipped. Only warnings closer than 0.075 km (75 m) to the
                // published position are recorded.
                if (warning.scAttributes.isDisabled()) {
                    continue;
                }
                Point2 position = locationRequest2.position;
                double dist = GeoMath.distanceKm(warning.location, position);
                if (dist < 0.075) {
                    TileMetadata tileMetadata = locationRequest2.locationInfo;
                    // The snapshot carries the fix's own timestamp, not the wall clock.
                    long time = (tileMetadata != null ? tileMetadata.getTimestamp() : null).getTime();
                    OnlineRouteTracker tracker = (OnlineRouteTracker) trackerHolder.value;
                    long id = trackedWarning.getWarning().id;
                    // A warning counts as reached once it no longer lies in front of the driver.
                    SectionEntrySnapshot envelope = new SectionEntrySnapshot(id, time, dist, !trackedWarning.isInFront());
                    // The tracker's snapshot cache, by warning id.
                    LongMap detailProvider = (LongMap) tracker.cache.current;
                    // A newer snapshot for the same id replaces the older one. The tracker's
                    // executor then runs the HazeTask.
                    detailProvider.put(id, envelope);
                    RouteWarning reportedWarning = trackedWarning.getWarning();
                    boolean reached = !trackedWarning.isInFront();
                    tracker.executor.submit(new HazeTask(tracker, reportedWarning, reached, 2));
                }
            }
            OnlineRouteTracker alternateTripTracker = (OnlineRouteTracker) trackerHolder.value;
            // Each last route is asked for its nearest result only if it has a snapshot no older
            // than 1200000 ms (20 minutes) by the wall clock. Null results are skipped, and the
            // TreeSet keeps the rest ordered.
            for (RouteWarningTracker routeWarningTracker : (Collection<RouteWarningTracker>) alternateTripTracker.lastRoutes.get()) {
                long id2 = routeWarningTracker.route.id;
                SectionEntrySnapshot envelope2 = (SectionEntrySnapshot) ((LongMap) alternateTripTracker.cache.current).get(id2);
                if (envelope2 != null && System.currentTimeMillis() - envelope2.timestamp <= 1200000L) {
                    WarningResult warningResult = routeWarningTracker.findNearest(locationRequest2, envelope2);
                    if (warningResult != null) {
                        treeSet.add(warningResult);
                    }
                }
            }
        } else {
            TaggedWrapper trackerHolder = this.normalTripTracker;
            treeSet = new TreeSet<>();
            for (WarningItem trackedWarning : (ArrayList<WarningItem>) warnings) {
                RouteWarning warning = trackedWarning.getWarning();
                if (warning.scAttributes.isDisabled()) {
                    continue;
                }
                Point2 position = locationRequest2.position;
                double dist = GeoMath.distanceKm(warning.location, position);
                // Same 75 m rule as the online branch, with 3 as the HazeTask argument.
                if (dist < 0.075) {
                    TileMetadata tileMetadata = locationRequest2.locationInfo;
                    long time = (tileMetadata != null ? tileMetadata.getTimestamp() : null).getTime();
                    OfflineRouteTracker tracker = (OfflineRouteTracker) trackerHolder.value;
                    long id = trackedWarning.getWarning().id;
                    // A warning counts as reached once it no longer lies in front of the driver.
                    SectionEntrySnapshot envelope = new SectionEntrySnapshot(id, time, dist, !trackedWarning.isInFront());
                    // The tracker's snapshot cache, by warning id.
                    LongMap detailProvider = (LongMap) tracker.cache.current;
                    detailProvider.put(id, envelope);
                    RouteWarning reportedWarning = trackedWarning.getWarning();
                    boolean reached = !trackedWarning.isInFront();
                    tracker.executor.submit(new HazeTask(tracker, reportedWarning, reached, 3));
                }
            }
            OfflineRouteTracker normalTripTracker = (OfflineRouteTracker) trackerHolder.value;
            for (RouteWarningTracker routeWarningTracker : (Collection<RouteWarningTracker>) normalTripTracker.lastRoutes.get()) {
                long id2 = routeWarningTracker.route.id;
                SectionEntrySnapshot envelope2 = (SectionEntrySnapshot) ((LongMap) normalTripTracker.cache.current).get(id2);
                // Same 20-minute age limit as the online branch.
                if (envelope2 != null && System.currentTimeMillis() - envelope2.timestamp <= 1200000L) {
                    WarningResult warningResult = routeWarningTracker.findNearest(locationRequest2, envelope2);
                    if (warningResult != null) {
                        treeSet.add(warningResult);
                    }
                }
            }
        }
        // The update, the warnings and the sorted results go to the main thread together.
        this.executor.execute(new DispatchTask(this, positionUpdate2, snappedExtendedWarnings, treeSet, 4));
        // The speed light follows the fix's effective accuracy.
        updateSpeedAlert(locationInfo.effectiveAccuracy());
    }

    /**
     * Adds the listener unless an equal one is already registered. The message is written to the
     * debug log.
     */
    public final void addListener(ResultListener locationListener) {
        String message = "LS aLL " + locationListener;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
        synchronized (this.routeListeners) {
            if (!this.routeListeners.contains(locationListener)) {
                this.routeListeners.add(locationListener);
            }
        }
    }

    /**
     * Returns a snapshot array, so callers can iterate without holding the list's lock.
     */
    public final ResultListener[] getListeners() {
        synchronized (this.routeListeners) {
            return (ResultListener[]) this.routeListeners.toArray(new ResultListener[0]);
        }
    }

    /**
     * A null value or one under 50 turns the light off, and anything else turns it on. A command
     * goes out only when the throttle is ready and the state differs from the last one sent.
     * Example: with off as the last state, 30 sends nothing and 80 sends on. LightManager is
     * called outside the throttle's lock.
     */
    public final void updateSpeedAlert(Float speed) {
        boolean changed = true;
        boolean z2;
        if (speed != null && !(speed < 50.0f)) {
            z2 = false;
        } else {
            z2 = true;
        }
        CachedFlag cachedFlag = this.throttle;
        synchronized (cachedFlag) {
            if (cachedFlag.isReady()) {
                Boolean lastValue = cachedFlag.flag;
                if (lastValue != null && lastValue.booleanValue() == z2) {
                    changed = false;
                }
            } else {
                changed = false;
            }
            if (changed) {
                cachedFlag.flag = z2;
            }
        }
        if (changed) {
            if (z2) {
                LightManager.sendPermanentOff(this.context, 32);
                return;
            }
            LightManager.sendPermanentOn(this.context, 32);
        }
    }

    /**
     * Removes an equal listener if one is present. A RouteUpdateForwarder equals any other
     * forwarder with the same target.
     */
    public final void removeListener(ResultListener locationListener) {
        String message = "LS rLL " + locationListener;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
        synchronized (this.routeListeners) {
            this.routeListeners.remove(locationListener);
        }
    }

    /**
     * Acts only when targetContext is set. It copies the raw Location, moves the copy to the
     * snapped position, fills in a bearing and posts it to the location publisher.
     */
    public final void publishLocation(boolean targetContext, Location rawLocation, PositionUpdate update) {
        if (targetContext) {
            Location location = new Location(rawLocation);
            LocationRequest2 locationRequest2 = update.position;
            location.setLongitude(locationRequest2.position.getLongitude());
            location.setLatitude(locationRequest2.position.getLatitude());
            AccidentSender accidentSender = this.bearingCache;
            float f3 = locationRequest2.bearing;
            boolean naN = Float.isNaN(f3);
            AtomicReference bearings = (AtomicReference) accidentSender.bearings;
            AtomicReference lastUpdate = (AtomicReference) accidentSender.lastUpdate;
            float degrees;
            // A known bearing is converted from radians, so π/2 gives 90°. Without one, the
            // bearing from the previous published position is used if the position changed,
            // otherwise the last stored bearing.
            if (!naN) {
                degrees = (float) Math.toDegrees(f3);
            } else {
                PositionUpdate previousUpdate = (PositionUpdate) lastUpdate.get();
                if (previousUpdate != null) {
                    LocationRequest2 previousRequest = previousUpdate.position;
                    Point2 previousPosition = previousRequest.position;
                    Point2 currentPosition = locationRequest2.position;
                    if (!Objects.equals(currentPosition, previousPosition)) {
                        // Derive the bearing from the previous to the current position
                        Point2 coordinate3 = previousRequest.position;
                        // Locations with an empty provider serve only to carry the two points for
                        // bearingTo.
                        Location location2 = new Location("");
                        location2.setLatitude(coordinate3.getLatitude());
                        location2.setLongitude(coordinate3.getLongitude());
                        Location location3 = new Location("");
                        location3.setLatitude(currentPosition.getLatitude());
                        location3.setLongitude(currentPosition.getLongitude());
                        degrees = location2.bearingTo(location3);
                    } else {
                        degrees = ((Number) bearings.get()).floatValue();
                    }
                } else {
                    degrees = ((Number) bearings.get()).floatValue();
                }
            }
            // Stored for the next call even when the bearing was reused.
            bearings.set(degrees);
            lastUpdate.set(update);
            location.setBearing(degrees);
            LocationSnapshot locationSnapshot = this.locationPublisher;
            // The Location is handed over through the publisher's mutex executor.
            locationSnapshot.mutex.execute(new DeferredActionRunner(5, locationSnapshot, location));
        }
    }

    @Override
    public final void onResult(ActiveRoute activeRoute, NavInstruction instruction) {
        // Only flags the reset. The windows are cleared at the next fix that reaches the route
        // comparison.
        this.resetPending.set(true);
    }

    @Override
    public final void onIdle() {
        RouteTracker.LOG.debug("positionLost");
        // The clear runs on the main thread. MAX_VALUE is not below 50, so updateSpeedAlert may
        // switch the light on.
        executor.execute(new ClearCallback(this, 15));
        updateSpeedAlert(Float.MAX_VALUE);
    }

    /**
     * The route declaration the navigation controller currently holds, or null when no route is
     * declared.
     */
    public final RouteRequest snapshot() {
        return this.snapState.routeContext.currentRouteDeclaration();
    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Drops every route listener (the navigation session re-adds itself when a route starts). */
    public final void clearListeners() {
        synchronized (this.routeListeners) {
            this.routeListeners.clear();
        }
    }

    /**
     * Starts tracking a route navigation has just started on: like a newly selected route, the
     * route-switch statistics are reset at the next fix.
     */
    public final void track(ActiveRoute activeRoute) {
        LOG.debug("track {}", activeRoute);
        onResult(activeRoute, null);
    }

    /**
     * Adds a route update listener: each published position reaches its onRouteUpdated with the
     * same arguments a {@link ResultListener} gets (the map controller and the zoom updater
     * listen this way).
     */
    public final void addListener(app.route.events.RouteUpdateListener routeUpdateListener) {
        addListener(new RouteUpdateForwarder(routeUpdateListener));
    }

    /** Hands result callbacks on to a route update listener; equal when the target is the same. */
    static final class RouteUpdateForwarder implements ResultListener {
        final app.route.events.RouteUpdateListener target;

        RouteUpdateForwarder(app.route.events.RouteUpdateListener target) {
            this.target = target;
        }

        @Override
        public void onResult(app.route.tracking.PositionUpdate update, ActiveRoute route, Object result) {
            target.onRouteUpdated(update, route, result);
        }

        @Override
        public boolean equals(Object other) {
            // Equality by the target's identity, matching hashCode, so addListener's contains
            // check rejects a second forwarder for the same listener.
            return other instanceof RouteUpdateForwarder && ((RouteUpdateForwarder) other).target == target;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target);
        }
    }
}
