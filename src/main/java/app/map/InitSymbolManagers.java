/*
 * Runs once the map and its style are available, wiring the map into the presenter's
 * collaborators. It first builds four Mapbox SymbolManagers on the sprites handler. The waypoints
 * manager is tied to the first route-hazes layer and two others to the waypoints layer, and each
 * is set to allow icon overlap and ignore placement. It then launches the style update and the
 * camera-freeze attach in their own coroutines and submits hazes preparation as a task. Last, it
 * hands the camera holder to the POI controller, camera controller, zoom tracker and
 * nearest-marker finder.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.style.layers.Layer;

import camera.CameraController;
import camera.CameraUpdateData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import debug.DebugLog;
import app.dispatch2.DispatchTask;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.cleanup.MapCameraHolder;
import app.guidance2.NearestMarkerFinder;
import app.map.render.RouteHazesPreparer;
import app.route5.CameraFreezeReporter;
import app.route5.MapAttachContinuation;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import text.StringUtils;
import widgets.UiComponents;

public final class InitSymbolManagers extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter2 presenter;
    public final MapCameraHolder cameraHolder;
    public final com.mapbox.mapboxsdk.maps.IMapShell mapShell;
    public final Style style;

    public InitSymbolManagers(MapPresenter2 mapViewModel, Continuation continuation, com.mapbox.mapboxsdk.maps.IMapShell mapShell, Style style, MapCameraHolder mapCameraHolder) {
        super(2, continuation);
        this.presenter = mapViewModel;
        this.cameraHolder = mapCameraHolder;
        this.mapShell = mapShell;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((InitSymbolManagers) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        com.mapbox.mapboxsdk.maps.IMapShell mapShell = this.mapShell;
        Style style = this.style;
        return new InitSymbolManagers(this.presenter, continuation, mapShell, style, this.cameraHolder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapPresenter2 mapViewModel = this.presenter;
        DynamicSpritesHandler dynamicSpritesHandler = mapViewModel.getMapSettings();
        MapCameraHolder mapCameraHolder = this.cameraHolder;
        dynamicSpritesHandler.getClass();
        com.mapbox.mapboxsdk.maps.IMapShell mapShell = this.mapShell;
        Intrinsics.checkNotNullParameter(mapShell, "mapShell");
        Style style = this.style;
        Intrinsics.checkNotNullParameter(style, "style");
        // The sprites handler keeps the camera holder and receives it before any symbol manager is
        // built.
        dynamicSpritesHandler.mapController = mapCameraHolder;
        Iterable layers = style.getLayers();
        // first layer whose id starts with "route-hazes-"
        Layer layer = null;
        // A null layer list, or a list with no matching id, leaves layer null, so id below is null
        // as well.
        if (layers != null) {
            for (Object item : layers) {
                String layerIdCandidate = ((Layer) item).getId();
                Intrinsics.checkNotNullExpressionValue(layerIdCandidate, "getId(...)");
                if (StringUtils.startsWith(layerIdCandidate, "route-hazes-", false)) {
                    layer = (Layer) item;
                    break;
                }
            }
        }
        // This id becomes the layer argument of the waypoints manager, which places waypoint
        // symbols relative to the first route-hazes layer in the style's layer order.
        String id = layer != null ? layer.getId() : null;
        MapboxMap mapboxMap = mapCameraHolder.map;
        // Allowing overlap, together with ignoring placement just below, makes these icons draw
        // even where they collide with other symbols, and keeps them from hiding symbols they
        // collide with.
        SymbolManager waypointsManager = dynamicSpritesHandler.waypointsSymbolManager = new SymbolManager(null, mapShell, mapboxMap, style, id);
        waypointsManager.setIconAllowOverlap(Boolean.TRUE);
        SymbolManager symbolManager = dynamicSpritesHandler.waypointsSymbolManager;
        // Kotlin's lateinit check: reading the handler field back throws
        // UninitializedPropertyAccessException when it is null.
        if (symbolManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waypointsSymbolManager");
            throw null;
        }
        symbolManager.setIconIgnorePlacement(Boolean.TRUE);
        SymbolManager symbolManager2 = dynamicSpritesHandler.waypointsSymbolManager;
        if (symbolManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waypointsSymbolManager");
            throw null;
        }
        // The user-point manager takes the waypoints manager's own layer id, so the waypoints
        // manager must be built first for this id to exist.
        String layerId = symbolManager2.getLayerId();
        MapboxMap mapboxMap2 = mapCameraHolder.map;
        (dynamicSpritesHandler.userPointSymbolManager = new SymbolManager(null, mapShell, mapboxMap2, style, layerId)).setIconAllowOverlap(Boolean.TRUE);
        SymbolManager symbolManager3 = dynamicSpritesHandler.userPointSymbolManager;
        if (symbolManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPointSymbolManager");
            throw null;
        }
        symbolManager3.setIconIgnorePlacement(Boolean.TRUE);
        MapboxMap mapboxMap3 = mapCameraHolder.map;
        (dynamicSpritesHandler.publicTransportBubbleSymbolManager = new SymbolManager(null, mapShell, mapboxMap3, style, null)).setIconAllowOverlap(Boolean.TRUE);
        SymbolManager symbolManager4 = dynamicSpritesHandler.publicTransportBubbleSymbolManager;
        if (symbolManager4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicTransportBubbleSymbolManager");
            throw null;
        }
        symbolManager4.setIconIgnorePlacement(Boolean.TRUE);
        SymbolManager symbolManager5 = dynamicSpritesHandler.waypointsSymbolManager;
        if (symbolManager5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waypointsSymbolManager");
            throw null;
        }
        // Like the user-point manager, the public-transport manager is tied to the waypoints
        // layer.
        String layerId2 = symbolManager5.getLayerId();
        MapboxMap mapboxMap4 = mapCameraHolder.map;
        (dynamicSpritesHandler.publicTransportSymbolManager = new SymbolManager(null, mapShell, mapboxMap4, style, layerId2)).setIconAllowOverlap(Boolean.TRUE);
        SymbolManager symbolManager6 = dynamicSpritesHandler.publicTransportSymbolManager;
        if (symbolManager6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicTransportSymbolManager");
            throw null;
        }
        symbolManager6.setIconIgnorePlacement(Boolean.TRUE);
        MapSymbolViewModel mapSymbolViewModel = mapViewModel.controller;
        mapSymbolViewModel.getClass();
        // The style update runs as a separate coroutine in the symbol view model's scope, so it
        // may still be running when this body returns.
        NcsScope.launchInScope$default(mapSymbolViewModel, null, new UpdateStyleContinuation(mapSymbolViewModel, mapCameraHolder, mapShell, style, null), 3);
        RouteHazesPreparer routeHazesPreparer = (RouteHazesPreparer) mapViewModel.hazesPreparer;
        routeHazesPreparer.getClass();
        // Hazes preparation is submitted through execute as a DispatchTask rather than run inline
        // here.
        routeHazesPreparer.execute(new DispatchTask(routeHazesPreparer, mapShell, mapCameraHolder, 26));
        PoiLayerController poiLayerController = mapViewModel.getMarkers();
        poiLayerController.getClass();
        poiLayerController.map = mapCameraHolder;
        // POIs are switched visible only after the layer controller has been given the map holder.
        poiLayerController.poisVisible = true;
        CameraController cameraController = mapViewModel.cameraController;
        cameraController.getClass();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CM oMC " + mapCameraHolder);
        // A camera update requested before any map existed sits in pendingUpdate. It is replayed
        // right after mapState is set, so it is applied to the now-available map instead of being
        // dropped.
        cameraController.mapState = mapCameraHolder;
        CameraUpdateData pendingUpdate = cameraController.pendingUpdate;
        if (pendingUpdate != null) {
            cameraController.processCameraUpdate(pendingUpdate);
        }
        ZoomThresholdTracker zoomThresholdTracker = mapViewModel.zoomThresholds;
        zoomThresholdTracker.getClass();
        zoomThresholdTracker.map = mapCameraHolder;
        CameraFreezeReporter cameraFreezeReporter = mapViewModel.reporter;
        cameraFreezeReporter.getClass();
        // The freeze reporter attaches in its own coroutine, so like the style update it may
        // complete after this body returns.
        NcsScope.launchInScope$default(cameraFreezeReporter, null, new MapAttachContinuation(cameraFreezeReporter, mapCameraHolder, null), 3);
        NearestMarkerFinder nearestMarkerFinder = mapViewModel.finder;
        nearestMarkerFinder.getClass();
        nearestMarkerFinder.setMapView(mapCameraHolder);
        return Unit.INSTANCE;
    }
}
