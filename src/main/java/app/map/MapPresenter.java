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
import java.util.concurrent.atomic.AtomicReference;

/**
 * Map presenter: every NavigationView call is turned into a coroutine on this scope, so callers
 * never touch the map directly and calls run in launch order.
 */
public final class MapPresenter extends NcsScope implements NavigationView {
    public static final int INITIAL_STATE;
    public final AtomicReference pendingCallback;
    public final WeakHashSet listeners;
    public final kotlinx.coroutines.flow.MutableStateFlow isReadyFlow;

    /**
     * Reads the current value of the ready flow, which starts false.
     */
    public final boolean isReady() {
        return ((Boolean) this.isReadyFlow.getValue()).booleanValue();
    }

    static {
        INITIAL_STATE = 0;
        org.slf4j.LoggerFactory.getLogger(MapPresenter.class.getName());
    }

    public MapPresenter() {
        // The scope is built with the name "NewMap".
        super(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("NewMap"));
        // Starts empty with no pending callback.
        this.pendingCallback = new AtomicReference(null);
        // Listeners are held weakly, so a listener that is no longer referenced elsewhere can be
        // dropped without being removed.
        this.listeners = new WeakHashSet();
        this.isReadyFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NeM i");
    }

    /**
     * Wraps the action so it runs only once the presenter is ready; calls made earlier are
     * deferred, not lost.
     */
    public static void launchOnMain(MapPresenter presenter, NcsScope scope, kotlin.jvm.functions.Function3 action) {
        NcsScope.launchInScope$default(scope, null, new LaunchWhenReadyContinuation(presenter, null, action), 3);
    }

    @Override // alternatives.NavigationView
    public void addMapListener(MapActivityController object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "listener");
        // Map-level listeners wait for readiness, but plain listeners are added straight away in
        // the scope.
        launchOnMain(this, this, new MapListenerContinuation(object, null, 0));
    }

    @Override // alternatives.NavigationView
    public void addListener(MapActivityController controller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "listener");
        launchInScope$default(this, null, new AddPresenterContinuation(this, controller, null), 3);
    }

    @Override // alternatives.NavigationView
    public void removeMapListener(MapActivityController controller) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "listener");
        launchOnMain(this, this, new MapListenerContinuation(controller, null, 1));
    }

    @Override // alternatives.NavigationView
    public void removeListener(MapActivityController controller) {
        // Unlike the other listener methods, the argument here is not checked for null.
        launchInScope$default(this, null, new RemoveListenerContinuation(this, controller, null), 3);
    }

    @Override // alternatives.NavigationView
    public void setMarkers(List markers) {
        // Markers and locations share one continuation class; the last argument picks which list
        // is set, 0 for markers and 1 for locations.
        launchOnMain(this, this, new SetItemsContinuation(markers, null, 0));
    }

    @Override // alternatives.NavigationView
    public void setLocations(List locations) {
        launchOnMain(this, this, new SetItemsContinuation(locations, null, 1));
    }

    @Override // alternatives.NavigationView
    public void setOnMapClickListener(kotlin.jvm.functions.Function1 onClick) {
        // 0 sets the click handler and 1 the long-click handler.
        launchOnMain(this, this, new ClickListenerContinuation(onClick, null, 0));
    }

    @Override // alternatives.NavigationView
    public void setOnMapLongClickListener(kotlin.jvm.functions.Function1 onClick) {
        launchOnMain(this, this, new ClickListenerContinuation(onClick, null, 1));
    }

    @Override // alternatives.NavigationView
    public void setMapEnabled(boolean enabled) {
        // The flag index picks the target: 0 enabled, 1 hidden, 2 auto zoom.
        launchOnMain(this, this, new SetFlagContinuation(enabled, null, 0));
    }

    @Override // alternatives.NavigationView
    public void setMapHidden(boolean hidden) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NM sNM " + hidden + " 1");
        launchOnMain(this, this, new SetFlagContinuation(hidden, null, 1));
    }

    @Override // alternatives.NavigationView
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        launchOnMain(this, this, new SetFlagContinuation(autoZoomEnabled, null, 2));
    }

    @Override // alternatives.NavigationView
    public void setPoiDismissListener(PoiDismissListener poiDismissed) {
        // The listener index picks the slot: 0 arrow track, 1 closest table, 2 POI dismissed, 3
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
    public void refresh() {
        // Every lifecycle and camera command goes through one continuation class; the second
        // argument picks the command, for example 5 refresh, 0 start, 4 destroy.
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
        // 0 shows the current location and 1 shows the route, both within the given padding.
        launchOnMain(this, this, new ShowAreaContinuation($this$reportLocation, null, 0));
    }

    @Override // alternatives.NavigationView
    public void showRoute(Padding $this$reportLocation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reportLocation, "operationalAreaPadding");
        launchOnMain(this, this, new ShowAreaContinuation($this$reportLocation, null, 1));
    }

    @Override // alternatives.NavigationView
    public void setTrackingOffset(Padding $this$reportLocation, Offset offset) {
        // Padding and offset are not checked for null here, unlike the other camera calls.
        launchOnMain(this, this, new CameraTargetContinuation($this$reportLocation, offset, null, 2));
    }

    @Override // alternatives.NavigationView
    public void reportLocation(Padding $this$reportLocation, Point2 location, Double accuracy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reportLocation, "operationalAreaPadding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        // Accuracy may be null; only padding and location are required.
        launchOnMain(this, this, new ReportLocationRequestContinuation($this$reportLocation, location, accuracy, null));
    }

    @Override // alternatives.NavigationView
    public void showLocation(Location location, kotlin.jvm.functions.Function1 onLocationDisplayed) {
        // Neither the location nor the callback is checked here; a null location still registers
        // the callback.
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
        // The only call that blocks: it waits on the presenter's coroutine context for the centre,
        // so it must not be called from a thread that context needs.
        return (Point2) kotlinx.coroutines.BuildersKt.runBlocking(coroutineContext, new GetMapCenterContinuation(this, null));
    }

    @Override // alternatives.NavigationView
    public void setZoomLevel(double zoomLevel) {
        launchOnMain(this, this, new SetZoomLevelContinuation(zoomLevel, null));
    }

    @Override // alternatives.NavigationView
    public void removeWaypointMarker(Waypoint removeWaypointProgress) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeWaypointProgress, "waypoint");
        // 0 adds a waypoint marker and 1 removes one.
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
        // Only the bitmap is checked; the bounds are passed on unchanged.
        launchOnMain(this, this, new SetOverlayContinuation(layerId, left, top, right, bottom, image, null));
    }

    @Override // alternatives.NavigationView
    public void removeOverlayImage(int layerId) {
        launchOnMain(this, this, new RemoveOverlayContinuation(layerId, null));
    }
}
