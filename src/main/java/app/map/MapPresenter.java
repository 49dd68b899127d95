/*
 * Implements NavigationView by turning each call into a coroutine launched in the presenter's own
 * scope, which runs on one dedicated thread named NewMap, so queued map actions run one at a time.
 * Most commands go through launchOnMain, which wraps the action in LaunchWhenReadyContinuation.
 * The lambda-based commands go through onMap, which casts the map it receives to MapControl or
 * MapPresenter2. Many methods are plain aliases that forward to another method here. Some state,
 * such as the touch position, camera lock and traffic settings, is written straight into volatile
 * fields on the caller's thread; the presenter set is guarded by its own monitor, and getMapCenter
 * (with getCenter through it) is the only call that blocks for a result.
 */
package app.map;

import alternatives.NavigationView;
import alternatives.PoiDismissListener;
import android.graphics.Bitmap;
import android.location.Location;
import app.cache.scope.NcsScope;
import app.collections.WeakHashSet;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.Waypoint;
import app.poi.HideLocationListener;
import app.table.ClosestTableListener;
import camera.Offset;
import camera.Padding;
import geo.Point2;
import geometry.Bounds;
import java.util.List;
import app.control.MapControl;
import app.dispatch4.SpeedLimitController;
import app.traffic.style.TrafficDisplayMode;
import kotlin.Unit;
import speedlimits.SpeedLimitMode;
import traffic.TrafficStyle;
import java.util.concurrent.atomic.AtomicReference;

public final class MapPresenter extends NcsScope implements NavigationView {
    public static final int INITIAL_STATE;
    public final AtomicReference pendingCallback;
    /**
     * Holds presenters added by attachPresenter; every add and remove here locks on this set
     * itself, so any other code touching it should hold the same lock.
     */
    public final WeakHashSet listeners;
    /**
     * Starts false; isReady reads its current value.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow isReadyFlow;

    /** Whether the on-map controls (compass) are shown. */
    public volatile boolean controlsVisible = true;

    /** True while the camera is locked on (follows) the current position. */
    public volatile boolean cameraLocked;

    /** How traffic is drawn along the route; null until set. */
    public volatile TrafficDisplayMode routeTrafficMode;

    /** The traffic style last set; null until set. */
    public volatile TrafficStyle trafficStyle;

    /** Called on camera changes; null when none is set. */
    public volatile kotlin.jvm.functions.Function1 cameraListener;

    /** True while the points of interest along the route are shown. */
    public volatile boolean poiAlongRouteVisible;

    /** True while the map serves the trip planner. */
    public volatile boolean plannerMode;

    /** Last speed handed to the presenter, 0 until the first update. */
    public volatile double speed;

    /** The presenter's coroutine context (the single "NewMap" thread); getMapCenter blocks on it. */
    public final kotlin.coroutines.CoroutineContext coroutineContext = getCoroutineContext();

    /** Markers and locations last handed to the map (SetItemsContinuation). */
    public volatile List markers = kotlin.collections.CollectionsKt.emptyList();
    public volatile List locations = kotlin.collections.CollectionsKt.emptyList();

    /** Map click and long-click handlers; null until set. */
    public volatile kotlin.jvm.functions.Function1 mapClickListener;
    public volatile kotlin.jvm.functions.Function1 mapLongClickListener;

    /** Listener slots filled by SetListenerContinuation; null until set. */
    public volatile ClosestTableListener closestTableListener;
    public volatile PoiDismissListener poiDismissListener;
    public volatile HideLocationListener hideLocationListener;

    /** Map flags set by MapFlagContinuation. */
    public volatile boolean mapEnabled = true;
    public volatile boolean mapHidden;
    public volatile boolean autoZoomEnabled;

    /** Last lifecycle command (0 start .. 4 destroy, 6 low memory) handed to the map; -1 before any. */
    public volatile int lifecycleCommand = -1;

    /** Where the map was last touched, in screen pixels (updateTouchPosition). */
    public volatile int touchX;
    public volatile int touchY;

    /** Location icon drawable id and state last set with updateIcon. */
    public volatile int iconResId;
    public volatile int iconState;

    /**
     * A snapshot of the flow's current value; it does not wait, and the value can change right
     * after it is read.
     */
    public final boolean isReady() {
        return ((Boolean) this.isReadyFlow.getValue()).booleanValue();
    }

    static {
        INITIAL_STATE = 0;
        org.slf4j.LoggerFactory.getLogger(MapPresenter.class.getName());
    }

    public MapPresenter() {
        // A single-thread context gives each presenter its own thread; coroutines launched in this
        // scope are dispatched to that one thread, so they never run in parallel with each other.
        super(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("NewMap"));
        this.pendingCallback = new AtomicReference(null);
        this.listeners = new WeakHashSet();
        this.isReadyFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NeM i");
    }

    /** runBlocking on the given context; an interrupt while waiting gives null and keeps the interrupt flag. */
    public static Object runBlockingOn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * Returns as soon as the coroutine is launched; the action runs later in the given scope. The
     * presenter and the scope are passed separately, though every call here passes this presenter
     * for both.
     */
    public static void launchOnMain(MapPresenter presenter, NcsScope scope, kotlin.jvm.functions.Function3 action) {
        NcsScope.launchInScope$default(scope, null, new LaunchWhenReadyContinuation(presenter, null, action), 3);
    }

    @Override // alternatives.NavigationView
    public void addMapListener(MapActivityController object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "listener");
        // Mode 0 of MapListenerContinuation adds; removeMapListener uses mode 1 for the same
        // listener.
        launchOnMain(this, this, new MapListenerContinuation(object, null, 0));
    }

    @Override // alternatives.NavigationView
    public void addListener(MapActivityController controller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "listener");
        // Launched straight into this scope instead of through launchOnMain, so it is not wrapped
        // in LaunchWhenReadyContinuation.
        launchInScope$default(this, null, new AddPresenterContinuation(this, controller, null), 3);
    }

    @Override // alternatives.NavigationView
    public void removeMapListener(MapActivityController controller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "listener");
        launchOnMain(this, this, new MapListenerContinuation(controller, null, 1));
    }

    @Override // alternatives.NavigationView
    public void removeListener(MapActivityController controller) {
        // Unlike addListener, no null check is made before launching.
        launchInScope$default(this, null, new RemoveListenerContinuation(this, controller, null), 3);
    }

    @Override // alternatives.NavigationView
    public void setMarkers(List markers) {
        // SetItemsContinuation flag 0 targets markers and flag 1 targets locations.
        launchOnMain(this, this, new SetItemsContinuation(markers, null, 0));
    }

    @Override // alternatives.NavigationView
    public void setLocations(List locations) {
        launchOnMain(this, this, new SetItemsContinuation(locations, null, 1));
    }

    @Override // alternatives.NavigationView
    public void setOnMapClickListener(kotlin.jvm.functions.Function1 onClick) {
        // ClickListenerContinuation flag 0 sets the click handler, flag 1 the long-click handler.
        launchOnMain(this, this, new ClickListenerContinuation(onClick, null, 0));
    }

    @Override // alternatives.NavigationView
    public void setOnMapLongClickListener(kotlin.jvm.functions.Function1 onClick) {
        launchOnMain(this, this, new ClickListenerContinuation(onClick, null, 1));
    }

    @Override // alternatives.NavigationView
    public void setMapEnabled(boolean enabled) {
        // MapFlagContinuation flag 0 is enabled, 1 is hidden and 2 is auto zoom.
        launchOnMain(this, this, new MapFlagContinuation(enabled, null, 0));
    }

    @Override // alternatives.NavigationView
    public void setMapHidden(boolean hidden) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NM sNM " + hidden + " 1");
        launchOnMain(this, this, new MapFlagContinuation(hidden, null, 1));
    }

    @Override // alternatives.NavigationView
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        launchOnMain(this, this, new MapFlagContinuation(autoZoomEnabled, null, 2));
    }

    @Override // alternatives.NavigationView
    public void setPoiDismissListener(PoiDismissListener poiDismissed) {
        // SetListenerContinuation slots: 0 arrow-track tracker, 1 closest table, 2 POI dismiss, 3
        // hide location.
        launchOnMain(this, this, new SetListenerContinuation(poiDismissed, null, 2));
    }

    @Override // alternatives.NavigationView
    public void setShowArrowTrackListener(ZoomThresholdTracker showArrowTrack) {
        launchOnMain(this, this, new SetListenerContinuation(showArrowTrack, null, 0));
    }

    @Override // alternatives.NavigationView
    public void setHideLocationListener(HideLocationListener hideLocation) {
        launchOnMain(this, this, new SetListenerContinuation(hideLocation, null, 3));
    }

    @Override // alternatives.NavigationView
    public void setClosestTableListener(ClosestTableListener closestTableUpdated) {
        launchOnMain(this, this, new SetListenerContinuation(closestTableUpdated, null, 1));
    }

    @Override // alternatives.NavigationView
    public void updateTouchPosition(int x, int y) {
        // Stored straight from the caller's thread with no coroutine, so the values are current as
        // soon as this returns; the two fields are written separately.
        this.touchX = x;
        this.touchY = y;
    }

    @Override // alternatives.NavigationView
    public void refresh() {
        // The second MapCommandContinuation argument picks the command: 0 start, 1 resume, 2
        // pause, 3 stop, 4 destroy, 5 refresh, 6 low memory, 7 zoom in, 8 zoom out, 9 center. The
        // first argument is always 3 here.
        launchOnMain(this, this, new MapCommandContinuation(3, 5, null));
    }

    @Override // alternatives.NavigationView
    public void onMapResume() {
        launchOnMain(this, this, new MapCommandContinuation(3, 1, null));
    }

    @Override // alternatives.NavigationView
    public void onMapStop() {
        launchOnMain(this, this, new MapCommandContinuation(3, 3, null));
    }

    @Override // alternatives.NavigationView
    public void centerMap() {
        launchOnMain(this, this, new MapCommandContinuation(3, 9, null));
    }

    @Override // alternatives.NavigationView
    public void onMapStart() {
        launchOnMain(this, this, new MapCommandContinuation(3, 0, null));
    }

    @Override // alternatives.NavigationView
    public void zoomOut() {
        launchOnMain(this, this, new MapCommandContinuation(3, 8, null));
    }

    @Override // alternatives.NavigationView
    public void zoomIn() {
        launchOnMain(this, this, new MapCommandContinuation(3, 7, null));
    }

    @Override // alternatives.NavigationView
    public void onMapDestroy() {
        launchOnMain(this, this, new MapCommandContinuation(3, 4, null));
    }

    @Override // alternatives.NavigationView
    public void onMapPause() {
        launchOnMain(this, this, new MapCommandContinuation(3, 2, null));
    }

    @Override // alternatives.NavigationView
    public void onMapLowMemory() {
        launchOnMain(this, this, new MapCommandContinuation(3, 6, null));
    }

    @Override // alternatives.NavigationView
    public void showCurrentLocation(Padding $this$reportLocation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reportLocation, "operationalAreaPadding");
        // ShowAreaContinuation flag 0 shows the current location and flag 1 the route, both within
        // the given padding.
        launchOnMain(this, this, new ShowAreaContinuation($this$reportLocation, null, 0));
    }

    @Override // alternatives.NavigationView
    public void showRoute(Padding $this$reportLocation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reportLocation, "operationalAreaPadding");
        launchOnMain(this, this, new ShowAreaContinuation($this$reportLocation, null, 1));
    }

    @Override // alternatives.NavigationView
    public void setTrackingOffset(Padding $this$reportLocation, Offset offset) {
        // CameraTargetContinuation flag 2 sets the tracking offset, flag 0 shows a Location and
        // flag 1 zooms to Bounds. The order of the arguments changes with the flag, and here the
        // padding is not null-checked.
        launchOnMain(this, this, new CameraTargetContinuation($this$reportLocation, offset, null, 2));
    }

    @Override // alternatives.NavigationView
    public void reportLocation(Padding $this$reportLocation, Point2 location, Double accuracy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reportLocation, "operationalAreaPadding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        // accuracy is a boxed Double and may be null. The padding and location are checked first,
        // so a null in either throws on the caller's thread before anything is launched.
        launchOnMain(this, this, new ReportLocationRequestContinuation($this$reportLocation, location, accuracy, null));
    }

    @Override // alternatives.NavigationView
    public void showLocation(Location location, kotlin.jvm.functions.Function1 onLocationDisplayed) {
        // Flag 0 takes the Location first and the callback second.
        launchOnMain(this, this, new CameraTargetContinuation(location, onLocationDisplayed, null, 0));
    }

    @Override // alternatives.NavigationView
    public void zoomToBounds(Padding $this$zoomToBounds, Bounds bounds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$zoomToBounds, "operationalAreaPadding");
        launchOnMain(this, this, new CameraTargetContinuation($this$zoomToBounds, bounds, null, 1));
    }

    @Override // alternatives.NavigationView
    public void zoomToArea(Padding $this$zoomToArea, double zoomLevel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$zoomToArea, "operationalAreaPadding");
        launchOnMain(this, this, new ZoomToAreaContinuation($this$zoomToArea, zoomLevel, null));
    }

    @Override // alternatives.NavigationView
    public Point2 getMapCenter() {
        // Blocks the calling thread until GetMapCenterContinuation finishes on the NewMap thread,
        // and gives null if the wait is interrupted. It must not be called from the NewMap thread
        // itself, since that would block the very thread that has to run the block.
        return (Point2) runBlockingOn(coroutineContext, new GetMapCenterContinuation(this, null));
    }

    @Override // alternatives.NavigationView
    public void setZoomLevel(double zoomLevel) {
        launchOnMain(this, this, new SetZoomLevelContinuation(zoomLevel, null));
    }

    @Override // alternatives.NavigationView
    public void removeWaypointMarker(Waypoint removeWaypointProgress) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeWaypointProgress, "waypoint");
        // WaypointMarkerContinuation flag 1 removes the marker and flag 0 adds it.
        launchOnMain(this, this, new WaypointMarkerContinuation(removeWaypointProgress, null, 1));
    }

    @Override // alternatives.NavigationView
    public void addWaypointMarker(Waypoint removeWaypointResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeWaypointResult, "waypoint");
        launchOnMain(this, this, new WaypointMarkerContinuation(removeWaypointResult, null, 0));
    }

    @Override // alternatives.NavigationView
    public void updateIcon(int resId, int state) {
        launchOnMain(this, this, new UpdateIconContinuation(resId, state, null));
    }

    @Override // alternatives.NavigationView
    public void setOverlayImage(int layerId, float left, float top, float right, float bottom, Bitmap image) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
        // Only the image is null-checked; the layer id and the four edges are passed as given.
        launchOnMain(this, this, new SetOverlayContinuation(layerId, left, top, right, bottom, image, null));
    }

    @Override // alternatives.NavigationView
    public void removeOverlayImage(int layerId) {
        launchOnMain(this, this, new RemoveOverlayContinuation(layerId, null));
    }

    /**
     * Runs the action with the map (MapPresenter2, a MapControl) once the presenter is ready, in
     * launch order like every other command.
     */
    private void onMap(kotlin.jvm.functions.Function1 action) {
        // The scope and continuation are ignored. action runs synchronously inside the launched
        // coroutine, so it cannot suspend, and anything it throws is thrown there rather than to
        // the caller.
        launchOnMain(this, this, (scope, map, continuation) -> {
            action.invoke(map);
            return Unit.INSTANCE;
        });
    }

    /** Bounds given by min/max x and y as left/top/right/bottom (top is the larger y). */
    private static Bounds toBounds(bounds.Bounds area) {
        // Each getter reads area when it is called, so later changes to area show through and
        // nothing is copied. For minX 10, maxX 20, minY 5 and maxY 8, the result is left 10, top
        // 8, right 20 and bottom 5.
        return new Bounds() {
            @Override
            public double getLeft() {
                return area.getMinX();
            }

            @Override
            public double getTop() {
                return area.getMaxY();
            }

            @Override
            public double getRight() {
                return area.getMaxX();
            }

            @Override
            public double getBottom() {
                return area.getMinY();
            }
        };
    }

    @Override // alternatives.NavigationView
    public void animateCameraPadding(Padding padding) {
        // The map passed in must be a MapControl; otherwise the cast fails inside the queued
        // action, not in this call.
        onMap(map -> {
            ((MapControl) map).animateOperationalAreaPadding(padding);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setCameraPadding(Padding padding) {
        onMap(map -> {
            ((MapControl) map).setOperationalAreaPadding(padding);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setCompassVisible(boolean isVisible) {
        onMap(map -> {
            ((MapControl) map).setCompassEnabled(isVisible);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void enableCompass() {
        // Unlike setControlsVisible, this leaves controlsVisible unchanged.
        setCompassVisible(true);
    }

    @Override // alternatives.NavigationView
    public void setControlsVisible(boolean visible) {
        // The field changes at once while the compass change waits in the queue, so for a moment
        // the two can differ.
        this.controlsVisible = visible;
        setCompassVisible(visible);
    }

    @Override // alternatives.NavigationView
    public void resetView() {
        onMap(map -> {
            ((MapControl) map).resetCamera();
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void lookAtDefault(Padding padding) {
        // The padding is applied before the reset in a single queued action, so no other command
        // can run between the two steps.
        onMap(map -> {
            ((MapControl) map).setOperationalAreaPadding(padding);
            ((MapControl) map).resetCamera();
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setDefaultCamera(Padding padding) {
        lookAtDefault(padding);
    }

    @Override // alternatives.NavigationView
    public void setTrafficVisible(boolean isVisible) {
        onMap(map -> {
            ((MapControl) map).setTrafficVisible(isVisible);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setTrafficStyle(TrafficStyle style) {
        // The style is stored here at once; the map gets only a refreshStyle call, not the style
        // itself.
        this.trafficStyle = style;
        onMap(map -> {
            ((MapControl) map).refreshStyle();
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setRouteTrafficMode(TrafficDisplayMode mode) {
        // The mode is stored, then only a style refresh is queued, as in setTrafficStyle.
        this.routeTrafficMode = mode;
        onMap(map -> {
            ((MapControl) map).refreshStyle();
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setNightMode(boolean isNight) {
        onMap(map -> {
            ((MapControl) map).setNightMode(isNight);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setScreenSize(int width, int height) {
        onMap(map -> {
            ((MapControl) map).onViewportSizeChanged(width, height);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setZoom(double zoom) {
        setZoomLevel(zoom);
    }

    @Override // alternatives.NavigationView
    public void clearZoomLevel() {
        // Queues the same zoom-in command (7) as zoomIn.
        zoomIn();
    }

    @Override // alternatives.NavigationView
    public void resetZoom() {
        // Queues the same zoom-out command (8) as zoomOut.
        zoomOut();
    }

    @Override // alternatives.NavigationView
    public Point2 getCenter() {
        return getMapCenter();
    }

    @Override // alternatives.NavigationView
    public void pauseMap() {
        onMapPause();
    }

    /** The presenter is kept among the listeners, like AddPresenterContinuation does. */
    @Override // alternatives.NavigationView
    public void setPresenter(MapPresenter2 presenter) {
        attachPresenter(presenter);
    }

    @Override // alternatives.NavigationView
    public void attachPresenter(MapPresenter2 presenter) {
        // Locks on the set itself, the same lock that detachPresenter takes.
        synchronized (this.listeners) {
            this.listeners.add(presenter);
        }
    }

    @Override // alternatives.NavigationView
    public void detachPresenter(MapPresenter2 presenter) {
        synchronized (this.listeners) {
            this.listeners.remove(presenter);
        }
    }

    @Override // alternatives.NavigationView
    public void removePresenter(MapPresenter2 presenter) {
        detachPresenter(presenter);
    }

    @Override // alternatives.NavigationView
    public void registerListener(MapActivityController listener) {
        addMapListener(listener);
    }

    @Override // alternatives.NavigationView
    public void setSpeedLimitMode(SpeedLimitMode mode) {
        onMap(map -> {
            // The map is cast to MapPresenter2 here, not to MapControl. The mode is written before
            // updateSpeedLimits so that the update sees it.
            SpeedLimitController speedLimits = ((MapPresenter2) map).getParkingOverlay();
            speedLimits.speedLimitsMode = mode;
            speedLimits.updateSpeedLimits();
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setSpeedLimitOptions(SpeedLimitMode speedLimitOptions) {
        setSpeedLimitMode(speedLimitOptions);
    }

    @Override // alternatives.NavigationView
    public void hideSpeedLimit() {
        // Hiding means setting the DISABLED mode; there is no separate call.
        setSpeedLimitMode(SpeedLimitMode.DISABLED);
    }

    @Override // alternatives.NavigationView
    public void focusWaypoint(Waypoint waypoint) {
        // Both focusWaypoint and showWaypoint just add a waypoint marker.
        addWaypointMarker(waypoint);
    }

    @Override // alternatives.NavigationView
    public void showWaypoint(Waypoint waypoint) {
        addWaypointMarker(waypoint);
    }

    @Override // alternatives.NavigationView
    public void showPois(List pois) {
        // Every marker-showing alias here routes to setMarkers, and each clearing one passes an
        // empty list.
        setMarkers(pois);
    }

    @Override // alternatives.NavigationView
    public void showMarkers(List list) {
        setMarkers(list);
    }

    @Override // alternatives.NavigationView
    public void setSelectedItems(List items) {
        setMarkers(items);
    }

    @Override // alternatives.NavigationView
    public void clearPoiHighlight() {
        setMarkers(kotlin.collections.CollectionsKt.emptyList());
    }

    @Override // alternatives.NavigationView
    public void removeMarker() {
        setMarkers(kotlin.collections.CollectionsKt.emptyList());
    }

    @Override // alternatives.NavigationView
    public void showPlaces(List places) {
        // The place and location variants route to setLocations, and clearing passes an empty
        // list.
        setLocations(places);
    }

    @Override // alternatives.NavigationView
    public void showLocation(List locations) {
        setLocations(locations);
    }

    @Override // alternatives.NavigationView
    public void clearLocation() {
        setLocations(kotlin.collections.CollectionsKt.emptyList());
    }

    @Override // alternatives.NavigationView
    public void clearSearchResults() {
        setLocations(kotlin.collections.CollectionsKt.emptyList());
    }

    @Override // alternatives.NavigationView
    public void clearSearch() {
        clearSearchResults();
    }

    @Override // alternatives.NavigationView
    public void zoomWithPadding(Padding padding, double maxZoom) {
        // maxZoom is passed on as the zoom level of zoomToArea.
        zoomToArea(padding, maxZoom);
    }

    @Override // alternatives.NavigationView
    public void setZoomListener(ZoomThresholdTracker zoomThresholdTracker) {
        onMap(map -> {
            ((MapControl) map).setMapMode(zoomThresholdTracker);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void moveCamera(Padding padding, Point2 center, Double zoom) {
        // The zoom value goes into the accuracy slot of reportLocation as given; null is allowed
        // there.
        reportLocation(padding, center, zoom);
    }

    @Override // alternatives.NavigationView
    public void animateCamera(Padding padding, Point2 location, Double zoom) {
        reportLocation(padding, location, zoom);
    }

    @Override // alternatives.NavigationView
    public void showLocation(Padding padding, Point2 location, double zoom) {
        // The primitive zoom is boxed so it fits the same accuracy slot.
        reportLocation(padding, location, Double.valueOf(zoom));
    }

    @Override // alternatives.NavigationView
    public void clearRoute() {
        onMap(map -> {
            ((MapControl) map).clearRoutes();
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void hideRoute() {
        // Hiding and clearing routes both queue the same clearRoutes action.
        clearRoute();
    }

    @Override // alternatives.NavigationView
    public void showRouteLines(List list) {
        onMap(map -> {
            ((MapControl) map).displayRoutes(list);
            // Draws the given list with displayRoutes; showAlternatives also lands here, while
            // setAlternativeRoutes uses replaceRoutes.
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void zoomToRoute() {
        onMap(map -> {
            ((MapControl) map).centerOnRoute();
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void hideOverlays() {
        onMap(map -> {
            ((MapControl) map).hideWaypoints();
            return Unit.INSTANCE;
        });
    }

    /** Locking follows the current position; unlocking leaves the camera where it is. */
    @Override // alternatives.NavigationView
    public void setCameraLocked(boolean locked) {
        // The flag is written on the caller's thread before any action is queued; a false value
        // queues nothing.
        this.cameraLocked = locked;
        if (locked) {
            onMap(map -> {
                ((MapControl) map).followPosition();
                return Unit.INSTANCE;
            });
        }
    }

    @Override // alternatives.NavigationView
    public void stopFollowing() {
        // stopTracking and onMapGestureStarted also end up here, so a map gesture clears
        // cameraLocked.
        setCameraLocked(false);
    }

    @Override // alternatives.NavigationView
    public void stopTracking() {
        stopFollowing();
    }

    @Override // alternatives.NavigationView
    public void onMapGestureStarted() {
        stopFollowing();
    }

    @Override // alternatives.NavigationView
    public void updateLocation(Location location, kotlin.jvm.functions.Function1 callback) {
        // Same as showLocation with a Location and a callback.
        showLocation(location, callback);
    }

    @Override // alternatives.NavigationView
    public void setCameraListener(kotlin.jvm.functions.Function1 listener) {
        // Only stored; no map action is queued.
        this.cameraListener = listener;
    }

    /** Runs the callback with the map once it is ready (launchOnMain waits for readiness). */
    @Override // alternatives.NavigationView
    public void setOnMapReady(kotlin.jvm.functions.Function1 callback) {
        onMap(map -> {
            ((MapControl) map).withMap(callback);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void setCameraOffset(Padding padding, Offset cameraOffset) {
        // setCameraOffset and updateOverlayPosition both route to setTrackingOffset.
        setTrackingOffset(padding, cameraOffset);
    }

    @Override // alternatives.NavigationView
    public void updateOverlayPosition(Padding padding, Offset offset) {
        setTrackingOffset(padding, offset);
    }

    @Override // alternatives.NavigationView
    public void moveCamera3D(Padding padding, Offset offset) {
        onMap(map -> {
            ((MapControl) map).applyViewport(padding, offset);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void moveCamera2D(Padding padding) {
        onMap(map -> {
            ((MapControl) map).applyViewport(padding, null);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void animateToBounds(Padding padding, Bounds bounds) {
        zoomToBounds(padding, bounds);
    }

    @Override // alternatives.NavigationView
    public void setCameraArea(Padding padding, Bounds bounds) {
        zoomToBounds(padding, bounds);
    }

    @Override // alternatives.NavigationView
    public void zoomToBounds(Padding padding, bounds.Bounds area) {
        // toBounds returns a geometry.Bounds, so this calls the geometry overload rather than
        // itself.
        zoomToBounds(padding, toBounds(area));
    }

    @Override // alternatives.NavigationView
    public void fitBounds(Padding padding, bounds.Bounds area) {
        zoomToBounds(padding, toBounds(area));
    }

    @Override // alternatives.NavigationView
    public void runOnMap(kotlin.jvm.functions.Function1 change) {
        onMap(map -> {
            // The callback gets the route layer's state, not the map; showWarning routes here too.
            change.invoke(((MapPresenter2) map).getRouteLayer().state);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void showWarning(kotlin.jvm.functions.Function1 change) {
        runOnMap(change);
    }

    @Override // alternatives.NavigationView
    public void dispatch(kotlin.jvm.functions.Function1 transform) {
        onMap(map -> {
            ((MapPresenter2) map).getMapSettings().updateState(transform);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void centerOnLocation(Location location, kotlin.jvm.functions.Function1 onLocationDisplayed) {
        showLocation(location, onLocationDisplayed);
    }

    @Override // alternatives.NavigationView
    public void detach(MapActivityController listener) {
        // detach is removeListener, and releaseIcons below is removeMapListener.
        removeListener(listener);
    }

    @Override // alternatives.NavigationView
    public void releaseIcons(MapActivityController listener) {
        removeMapListener(listener);
    }

    @Override // alternatives.NavigationView
    public void updateSprites(kotlin.jvm.functions.Function1 transform) {
        dispatch(transform);
    }

    @Override // alternatives.NavigationView
    public void updateMarkers(kotlin.jvm.functions.Function1 transform) {
        dispatch(transform);
    }

    @Override // alternatives.NavigationView
    public void removeTapMarker() {
        removeMarker();
    }

    @Override // alternatives.NavigationView
    public void showPoiAlongRoute() {
        // Only the flag changes; no map action is queued.
        this.poiAlongRouteVisible = true;
    }

    @Override // alternatives.NavigationView
    public void hidePoiAlongRoute() {
        this.poiAlongRouteVisible = false;
    }

    @Override // alternatives.NavigationView
    public void setAlternativeRoutes(List routes) {
        onMap(map -> {
            ((MapControl) map).replaceRoutes(routes);
            return Unit.INSTANCE;
        });
    }

    @Override // alternatives.NavigationView
    public void showAlternatives(List routes) {
        showRouteLines(routes);
    }

    @Override // alternatives.NavigationView
    public void setPlannerMode(boolean plannerMode) {
        this.plannerMode = plannerMode;
    }

    /** Remembers the latest speed reported for the map. */
    public void setSpeed(double speed) {
        this.speed = speed;
    }

    // ---- Requests handed over by DispatchContinuation (one kind each) ----

    /** The alternative-route drawings that follow this map's layout. */
    public final java.util.List alternativeRoutes = new java.util.concurrent.CopyOnWriteArrayList();

    /** Uses the tracker for the map's zoom thresholds (the same as setZoomListener). */
    public void handleZoomTracker(ZoomThresholdTracker tracker) {
        setZoomListener(tracker);
    }

    /** Draws the traffic layer in the task's style. */
    public void handleTrafficStyleTask(app.traffic.style.TrafficStyleTask task) {
        setTrafficStyle(task.style);
    }

    /** Keeps the alternative route's drawing in step with this map's layout. */
    public void handleAlternativeRoute(alternatives.AlternativeRoute route) {
        // A route already in the list, compared with equals, is not added again.
        if (!alternativeRoutes.contains(route)) {
            alternativeRoutes.add(route);
        }
    }

    /** Shows the speed limits in the task's mode. */
    public void handleSpeedLimitTask(app.dispatch4.SpeedLimitTask task) {
        setSpeedLimitMode(task.mode);
    }
}
