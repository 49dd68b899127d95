/*
 * Turns location updates into progress drawn along an active route on a map, using two map layers
 * that take turns showing consecutive steps. onRouteChanged stores the route and display mode.
 * When an announcement is pending it resets tracking, creates a fresh request id and hands the
 * route to a single-slot UI executor. onLocationChanged snaps each location onto the route, finds
 * the step holding the snapped point and queues refresh and feature tasks on the main-thread
 * queue, each tagged with the current request id. Steps, layer assignments, the request id and
 * route references are shared state; reset() and the inactive branch of onRouteChanged clear them
 * together.
 */
package app.guidance;

import app.dispatch2.DispatchTask;
import app.dispatch2.MapInteractionHelper;

import Ff.I_2;

import app.route.ActiveRoute;
import app.route.SnapResult;

import tasks.LiveTripProps;

import concurrent.executors.CancellableExecutor;
import concurrent.executors.MainThreadExecutor;

import progress.HazeConfig;

import routeutil.CarrierQualifiers;

import app.geometry.RoutePoints;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;

import app.traffic.style.AnimationState;
import app.traffic.style.ComponentRegistry;
import app.traffic.style.FloatingIconHost;
import app.traffic.style.GeoJsonUpdateTask;
import app.traffic.style.LatLngAnimationListener;
import app.traffic.style.LayerSet;
import app.traffic.style.LayerUpdateTask;
import app.traffic.style.MapControllerTask;
import app.traffic.style.MapDefaults;
import app.traffic.style.RefreshTask;
import app.traffic.style.RouteUpdateTask;

import app.dashboard.ui.RankingScreens;

import snap.AgreementsData;
import app.map.snap.RouteSnapper;

import app.callbacks.RouteLike;

import app.dialogs.Appender;

import app.route5.ListenerRegistry2;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import debug.DebugLog;

import geo.FixedCoordinate;
import geo.Point2;

import app.navigation3.NavInstruction;

import app.speed.SnappedLocationData;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class GuidanceController extends CancellableExecutor {
    /**
     * The step handed to the last RouteUpdateTask, which is the step just before the one holding
     * the snapped point; a new task is submitted only when this changes.
     */
    public FloatingIconHost currentStep;
    /**
     * Set when onRouteChanged stores a non-null route; the next active onRouteChanged call
     * consumes it to start a fresh drawing pass with a new request id.
     */
    public boolean hasPendingAnnouncement;
    /**
     * Steps currently drawn on layerSet.primaryLayer and secondaryLayer respectively; identity
     * checks against them decide whether a step needs its features pushed or only a progress
     * refresh.
     */
    public FloatingIconHost activeStepA;
    public FloatingIconHost activeStepB;
    public final ListenerRegistry2 routeRepository;
    public final HazeConfig progressTracker;
    public final MainThreadExecutor taskQueue;
    /**
     * Both executors have one thread and a one-slot queue with DiscardOldestPolicy, so at most one
     * task runs and one waits; a submission while one is waiting drops the waiting task and queues
     * the newer one.
     */
    public final ThreadPoolExecutor uiExecutor;
    public final ThreadPoolExecutor backgroundExecutor;
    /**
     * Identifies the current drawing pass; null until onRouteChanged creates one, and
     * onLocationChanged does nothing while it is null.
     */
    public final AtomicReference requestId;
    /**
     * Steps of the current route, read by index through getStepAt and searched by point index in
     * onLocationChanged; cleared whenever the request id is reset.
     */
    public final ArrayList steps;
    public final AtomicReference routeData;
    public final AtomicReference mapStyle;
    public final AtomicReference routeState;
    public final AtomicBoolean busy;
    public final AtomicReference pendingRoute;
    public ComponentRegistry navigationMode;
    public final LatLngAnimationListener locationListener;
    /** The same listener as locationListener: it animates the progress position (the dispatcher's name). */
    public final LatLngAnimationListener animator;
    /** The same reference as mapStyle, under the name the dispatcher stores the loaded style by. */
    public final AtomicReference styleRef;

    public GuidanceController(AgreementsData agreementsData, ListenerRegistry2 routeRepository) {
        super(null);
        this.routeRepository = routeRepository;
        this.progressTracker = new HazeConfig(agreementsData);
        this.taskQueue = new MainThreadExecutor();
        this.uiExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new ArrayBlockingQueue(1),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        this.backgroundExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new ArrayBlockingQueue(1),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        this.requestId = new AtomicReference<>(null);
        this.steps = new ArrayList<>();
        this.routeData = new AtomicReference<>();
        this.mapStyle = new AtomicReference<>();
        this.routeState = new AtomicReference<>();
        this.busy = new AtomicBoolean(false);
        this.pendingRoute = new AtomicReference<>();
        // Starts disabled so location updates are ignored until onRouteChanged supplies an active
        // mode.
        this.navigationMode = ComponentRegistry.DISABLED;
        this.locationListener = new LatLngAnimationListener(this);
        this.animator = this.locationListener;
        this.styleRef = this.mapStyle;
    }

    /**
     * Wraps the runnable together with the controller, the request id and a true flag in a
     * LiveTripProps and runs it through the main-thread queue; onRouteChanged builds the same
     * wrapper with a null id and a false flag for its show and hide tasks.
     */
    public static void enqueueTask(GuidanceController guidanceController, UUID uuid, Runnable runnable) {
        LiveTripProps task = new LiveTripProps(1, guidanceController, uuid, runnable, true);
        guidanceController.taskQueue.executeImmediately(task);
    }

    /**
     * Returns MapDefaults.defaultState for any index outside the list, so callers can ask for
     * index - 1 or index + 1 without checks; with three steps, indexes -1 and 3 both yield the
     * default.
     */
    public final FloatingIconHost getStepAt(int index) {
        ArrayList arrayList = this.steps;
        if (arrayList.size() <= index || index < 0) {
            FloatingIconHost defaultStep = MapDefaults.defaultState;
            return MapDefaults.defaultState;
        }
        return (FloatingIconHost) arrayList.get(index);
    }

    /**
     * Shows a step on the given layer at the given progress. A progress refresh is queued on every
     * call, but the log line and the features push happen only when that layer's tracked step
     * changes; a helper that is neither layer gets only the refresh.
     */
    public final void announceStep(LayerSet layerSet, FloatingIconHost step, MapInteractionHelper helper, double progress, UUID requestId, ComponentRegistry overlayRenderer) {
        MapInteractionHelper primary = layerSet.primaryLayer;
        boolean isDefault;
        boolean dispatched = false;
        if (helper == primary && this.activeStepA != step) {
            this.activeStepA = step;
            dispatched = true;
        } else if (helper == layerSet.secondaryLayer && this.activeStepB != step) {
            this.activeStepB = step;
            dispatched = true;
        }
        // Queued before the early return so the progress of an already shown step still moves.
        enqueueTask(this, requestId, new RefreshTask(helper, progress, step, overlayRenderer, 0));
        if (!dispatched) {
            return;
        }
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String layerLabel = (helper == primary ? "A" : "B");
        if (step != MapDefaults.defaultState) {
            isDefault = false;
        } else {
            isDefault = true;
        }
        DebugLog.log("PRH hLBUOF, " + layerLabel + ", e:" + isDefault + ", i: " + step.index + ", p:" + progress);
        // Hands the step's features, turned into a string by I_2.i0 from a one-element list, to a
        // task for this layer under the same request id as the refresh.
        String features = I_2.i0(java.util.Collections.singletonList(step.features));
        enqueueTask(this, requestId, new com.facebook.login.widget.ResultDispatcher(helper, features, 25));
    }

    /**
     * Waits for the MapControllerTask to run on the main thread before anything is cleared, then
     * unregisters from routeRepository and drops every route, style, step and id reference.
     */
    public final void reset() {
        MapControllerTask task = new MapControllerTask(this, 0);
        this.taskQueue.executeAndWait(task);
        ListenerRegistry2 registry = this.routeRepository;
        // The registry's own lock guards its listener list; unlock sits in finally so a failing
        // remove does not leave the lock held.
        ReentrantLock lock = registry.lock;
        lock.lock();
        try {
            registry.listeners.remove(this);
        } finally {
            lock.unlock();
        }
        this.mapStyle.set(null);
        this.pendingRoute.set(null);
        this.routeData.set(null);
        this.hasPendingAnnouncement = false;
        // With the mode disabled and the references nulled, later onLocationChanged calls return
        // at their first checks.
        this.navigationMode = ComponentRegistry.DISABLED;
        this.routeState.set(null);
        this.requestId.set(null);
        this.steps.clear();
        this.activeStepA = null;
        this.activeStepB = null;
        this.currentStep = null;
    }

    /**
     * Maps a raw location onto route progress. Each shared reference is read once at the start, so
     * changes made to them during the call do not affect it. Nothing happens unless the mode is
     * active, a route, layers and a fully loaded style are present, and a request id exists.
     */
    public final void onLocationChanged(LatLng latLng) {
        UUID uUID = (UUID) this.requestId.get();
        RouteLike routeLike = (RouteLike) this.routeState.get();
        ComponentRegistry componentRegistry = this.navigationMode;
        LayerSet layerSet = (LayerSet) this.routeData.get();
        if (!componentRegistry.active || routeLike == null || layerSet == null) {
            return;
        }
        Style style = (Style) this.mapStyle.get();
        if (style == null || !style.isFullyLoaded() || uUID == null) {
            return;
        }
        HazeConfig routeDrawerState = this.progressTracker;
        MapInteractionHelper mapInteractionHelper = null;
        kotlin.Pair snappedPosition;
        // A segment index of -1 turns snapping off; onRouteChanged sets it when
        // CarrierQualifiers.isSameRoute holds for the current route and the last snapped data's
        // route.
        if (routeDrawerState.segmentIndex != -1) {
            double latitude = latLng.getLatitude();
            double longitude = latLng.getLongitude();
            FixedCoordinate geoPoint = new FixedCoordinate(latitude, longitude);
            int segmentStart = routeDrawerState.segmentIndex;
            int segmentEnd = routeDrawerState.segmentEnd;
            // Searches only between segmentIndex and segmentEnd, passing NaN as the float
            // argument.
            SnapResult snapResult = ((RouteSnapper) routeDrawerState.snapper).findClosestSegment(geoPoint, Float.NaN, routeLike, segmentStart, segmentEnd);
            if (snapResult.hasSnappedPosition()) {
                Point2 navPoint = snapResult.snappedPosition;
                routeDrawerState.lastPosition = navPoint;
                AnimationState routeDrawerProgressBar = (AnimationState) routeDrawerState.animationState;
                // hasPending serves as the direction flag: true accepts indexes at or above count,
                // false accepts indexes at or below it.
                boolean direction = routeDrawerProgressBar.hasPending;
                int nValue = snapResult.routeIndex;
                // a move against the current direction is taken over only after it lasts over 100 ms
                if (direction && nValue >= routeDrawerProgressBar.count || !direction && nValue <= routeDrawerProgressBar.count) {
                    routeDrawerProgressBar.timestampMillis = -1L;
                    routeDrawerProgressBar.count = nValue;
                } else if (routeDrawerProgressBar.timestampMillis == -1L) {
                    routeDrawerProgressBar.timestampMillis = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - routeDrawerProgressBar.timestampMillis > 100L) {
                    routeDrawerProgressBar.hasPending ^= true;
                    routeDrawerProgressBar.count = nValue;
                }
                Integer count = routeDrawerProgressBar.count;
                Point2 lastPosition = (Point2) routeDrawerState.lastPosition;
                // The pair carries the filtered point index, which can lag the raw snap, together
                // with the raw snapped position.
                snappedPosition = new kotlin.Pair(count, lastPosition);
            } else {
                snappedPosition = null;
            }
        } else {
            snappedPosition = null;
        }
        if (snappedPosition != null) {
            FloatingIconHost defaultStep = MapDefaults.defaultState;
            Number pointIndex = (Number) snappedPosition.getFirst();
            int floatValue1 = pointIndex.intValue();
            ArrayList arrayList = this.steps;
            // Looks up the step for the filtered point index across the whole step list; when no
            // step is found nothing is drawn.
            FloatingIconHost fallback = CarrierQualifiers.findSegment(floatValue1, arrayList, 0, arrayList.size() - 1);
            if (fallback != null) {
                MapInteractionHelper mapInteractionHelper2 = layerSet.secondaryLayer;
                MapInteractionHelper primaryLayer = layerSet.primaryLayer;
                // Reuses whichever layer already shows the step; if neither does, the step takes
                // over the primary layer and its layer dispatch and features are queued first.
                if (this.activeStepA == fallback) {
                    mapInteractionHelper = primaryLayer;
                } else if (this.activeStepB == fallback) {
                    mapInteractionHelper = mapInteractionHelper2;
                }
                if (mapInteractionHelper == null) {
                    this.activeStepA = fallback;
                    enqueueTask(this, uUID, new DispatchTask(layerSet, fallback, componentRegistry, 29));
                    String features = I_2.i0(java.util.Collections.singletonList(fallback.features));
                    enqueueTask(this, uUID, new GeoJsonUpdateTask(layerSet, features, 0));
                    mapInteractionHelper = primaryLayer;
                }
                int a2 = pointIndex.intValue();
                Point2 landmark = (Point2) snappedPosition.getSecond();
                int i3 = a2 + 1;
                RoutePoints pointSequence = ((ActiveRoute) routeLike).pointSource;
                // Progress within the step: y2 is computeRelativeDistance for the snapped position
                // on the route segment from point a2 to a2 + 1, and offsetFor covers from point a2
                // + 1 to the step's end point. Example: length 200, y2 30 and offset 70 give (200
                // - 30 - 70) / 200 = 0.5.
                double y2 = RankingScreens.computeRelativeDistance(pointSequence.pointAt(a2), pointSequence.pointAt(i3), landmark);
                double segmentLengthA = fallback.length;
                double constantCenter = (segmentLengthA - y2 - CarrierQualifiers.offsetFor(i3, fallback.endPointIndex, routeLike)) / segmentLengthA;
                enqueueTask(this, uUID, new RefreshTask(mapInteractionHelper, constantCenter, fallback, componentRegistry, 1));
                // mapInteractionHelper2 ends up as the layer not showing the current step:
                // secondary when the step is on primary, primary otherwise.
                if (mapInteractionHelper != primaryLayer) {
                    mapInteractionHelper2 = primaryLayer;
                }
                int stepIndex = fallback.index;
                // Before the midpoint the previous step is drawn on the other layer at full
                // progress, past it the next step at zero; a value of exactly 0.5 announces
                // neither.
                if (constantCenter < 0.5) {
                    this.announceStep(layerSet, this.getStepAt(stepIndex - 1), mapInteractionHelper2, 1.0, uUID, componentRegistry);
                } else if (constantCenter > 0.5) {
                    this.announceStep(layerSet, this.getStepAt(stepIndex + 1), mapInteractionHelper2, 0.0, uUID, componentRegistry);
                }
                // currentStep tracks the step before the current one, which is the default state
                // when the current step has index 0.
                stepIndex--;
                FloatingIconHost step2 = this.getStepAt(stepIndex);
                if (this.currentStep != step2) {
                    this.currentStep = step2;
                    // The task gets a copy of the steps and its own results list, so a later clear
                    // of steps here does not change what it reads.
                    ArrayList arrayList2 = new ArrayList<>(arrayList);
                    ArrayList results = new ArrayList<>();
                    this.backgroundExecutor.execute(new RouteUpdateTask(stepIndex, results, arrayList2, step2, this, uUID, layerSet));
                }
            }
        }
    }

    /**
     * Takes a route and a display mode. Whether the route is stored depends on shouldUpdate. An
     * active mode with a route then shows the layers and, when an announcement is pending,
     * restarts the drawing pass. An inactive mode or a missing route hides the layers and clears
     * the steps if any were drawn.
     */
    public final void onRouteChanged(ComponentRegistry overlayRenderer, RouteLike routeLike, boolean isNewRoute) {
        AtomicReference routeReference = this.routeState;
        boolean shouldUpdate;
        if (isNewRoute) {
            FloatingIconHost defaultStep = MapDefaults.defaultState;
            RouteLike previous = (RouteLike) routeReference.get();
            // A new route whose instruction is STATUS_NEW_ROUTE is stored outright; every other
            // case takes the answer of CarrierQualifiers.isSameRoute for the incoming and the
            // stored route.
            if (routeLike != null) {
                ActiveRoute activeRoute = (ActiveRoute) routeLike;
                NavInstruction newRoute = NavInstruction.STATUS_NEW_ROUTE;
                if (activeRoute.navInstruction == newRoute) {
                    shouldUpdate = true;
                } else {
                    shouldUpdate = CarrierQualifiers.isSameRoute(routeLike, previous);
                }
            } else {
                shouldUpdate = CarrierQualifiers.isSameRoute(routeLike, previous);
            }
        } else {
            FloatingIconHost defaultStep = MapDefaults.defaultState;
            shouldUpdate = CarrierQualifiers.isSameRoute(routeLike, (RouteLike) routeReference.get());
        }
        if (shouldUpdate) {
            routeReference.set(routeLike);
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            Appender.append("PRH oROMC, sR, ", CarrierQualifiers.describe(routeLike));
            // Storing a null route clears the pending flag, so no new pass starts for it.
            this.hasPendingAnnouncement = routeLike != null;
        }
        RouteLike currentRoute = (RouteLike) routeReference.get();
        // The mode is replaced on every call, even when the route is not stored.
        this.navigationMode = overlayRenderer;
        LayerSet layerSet = (LayerSet) this.routeData.get();
        boolean active = overlayRenderer.active;
        ArrayList targetSegments = this.steps;
        AtomicReference idReference = this.requestId;
        MainThreadExecutor queue = this.taskQueue;
        if (active && currentRoute != null) {
            // The show task is queued on each active call; the restart below runs once per pending
            // announcement.
            LayerUpdateTask showTask = new LayerUpdateTask(layerSet, overlayRenderer, 1);
            queue.executeImmediately(new LiveTripProps(1, this, null, showTask, false));
            if (this.hasPendingAnnouncement) {
                this.hasPendingAnnouncement = false;
                LayerUpdateTask layerUpdateTask3 = new LayerUpdateTask(layerSet, overlayRenderer, 2);
                queue.executeImmediately(new LiveTripProps(1, this, null, layerUpdateTask3, false));
                HazeConfig hazeConfig = this.progressTracker;
                AnimationState animationState = (AnimationState) hazeConfig.animationState;
                // Resets the direction filter to forward from point 0 with no timer, so the new
                // route does not inherit the old direction or index.
                animationState.hasPending = true;
                animationState.timestampMillis = -1L;
                animationState.count = 0;
                SnappedLocationData lastSnapped = (SnappedLocationData) hazeConfig.lastSnapped;
                // When the last snapped data's route matches by isSameRoute, snapping is turned
                // off with -1; otherwise the last snapped values are fed back through
                // updateSnapped.
                if (CarrierQualifiers.isSameRoute(currentRoute, lastSnapped != null ? lastSnapped.route : null)) {
                    hazeConfig.segmentIndex = -1;
                } else {
                    SnappedLocationData snapped = (SnappedLocationData) hazeConfig.lastSnapped;
                    Boolean isSnapped = snapped != null ? snapped.isSnapped : null;
                    Point2 location = snapped != null ? snapped.location : null;
                    Integer segmentIndex = snapped != null ? Integer.valueOf(snapped.routeSegmentIndex) : null;
                    SnappedLocationData latest = (SnappedLocationData) hazeConfig.lastSnapped;
                    hazeConfig.updateSnapped(isSnapped, location, segmentIndex, latest != null ? latest.route : null);
                }
                idReference.set(null);
                targetSegments.clear();
                this.activeStepA = null;
                this.activeStepB = null;
                this.currentStep = null;
                // Between clearing the id and setting the new one, onLocationChanged sees a null
                // id and returns; tasks queued from here on carry the new id.
                UUID uUID = UUID.randomUUID();
                idReference.set(uUID);
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                String str2 = CarrierQualifiers.describe(routeLike);
                DebugLog.log("PRH oROMC, cSD, uuid: " + uUID + ", " + str2);
                // The route goes to the single-slot UI executor with the new id; a newer restart
                // arriving while this task is still waiting replaces it.
                this.uiExecutor.execute(new DispatchTask(uUID, currentRoute, this, 28));
                return;
            }
        } else {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            String str2 = CarrierQualifiers.describe(routeLike);
            DebugLog.log("PRH oROMC, nA, m:" + overlayRenderer + ", " + str2);
            // Clearing and hiding happen only when steps exist, so repeated inactive calls only
            // log.
            if (!targetSegments.isEmpty()) {
                String str = CarrierQualifiers.describe(routeLike);
                DebugLog.log("PRH oROMC, cL, m:" + overlayRenderer + ", " + str);
                idReference.set(null);
                targetSegments.clear();
                this.activeStepA = null;
                this.activeStepB = null;
                this.currentStep = null;
                LayerUpdateTask hideTask = new LayerUpdateTask(layerSet, overlayRenderer, 0);
                queue.executeImmediately(new LiveTripProps(1, this, null, hideTask, false));
            }
        }
    }
}
