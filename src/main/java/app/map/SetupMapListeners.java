/*
 * Runs once the map is ready and wires up gesture handling and the starting camera. It gives the
 * presenter's tap handler the map and its gestures manager, then registers click, long-click,
 * fling, move and scale listeners plus an extra gesture detector. It clamps zoom to the range 2 to
 * 19. With no last known location it only resets the camera helper's padding to zero; with one, it
 * moves the camera straight to that spot with tilt, bearing and padding zeroed.
 */
package app.map;

import android.content.Context;

import com.mapbox.android.gestures.BaseGesture;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.List;

import camera.Padding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import debug.DebugLog;
import kotlin.jvm.functions.Function2;
import conversions.FeatureIterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import location.LastKnownLocation;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.cleanup.MapCameraHolder;
import pellelor.MapClickHandler;
import pellelor.MapFlingHandler;
import pellelor.MapLongClickHandler;
import pellelor.MapMoveListener;
import pellelor.MapScaleListener;
import pellelor.MoveDisablingGesture;
import app.map.tap.MapTapHandler;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class SetupMapListeners extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter2 presenter;
    public final MapCameraHolder cameraHolder;
    public final com.mapbox.mapboxsdk.maps.IMapShell mapShell;
    public final Style style;

    public SetupMapListeners(MapPresenter2 mapViewModel, Continuation continuation, com.mapbox.mapboxsdk.maps.IMapShell mapShell, Style style, MapCameraHolder mapCameraHolder) {
        super(2, continuation);
        this.presenter = mapViewModel;
        this.cameraHolder = mapCameraHolder;
        this.mapShell = mapShell;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SetupMapListeners) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        com.mapbox.mapboxsdk.maps.IMapShell mapShell = this.mapShell;
        Style style = this.style;
        return new SetupMapListeners(this.presenter, continuation, mapShell, style, this.cameraHolder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapPresenter2 mapViewModel = this.presenter;
        MapTapHandler mapTapHandler = mapViewModel.tapHandler;
        MapCameraHolder mapCameraHolder = this.cameraHolder;
        mapTapHandler.getClass();
        Intrinsics.checkNotNullParameter(this.mapShell, "mapShell");
        Intrinsics.checkNotNullParameter(this.style, "style");
        MapboxMap mapboxMap = mapCameraHolder.map;
        // The tap handler keeps the map in strategy. Each later registration reads that field
        // again and skips its step when the field is null.
        mapTapHandler.listener = mapboxMap.getGesturesManager();
        mapTapHandler.strategy = mapboxMap;
        // The click listener takes the local map directly, while the later registrations go
        // through strategy.
        mapboxMap.addOnMapClickListener(new MapClickHandler(0, mapTapHandler, mapboxMap));
        MapboxMap mapboxMap2 = (MapboxMap) mapTapHandler.strategy;
        if (mapboxMap2 != null) {
            mapboxMap2.addOnMapLongClickListener(new MapLongClickHandler(mapTapHandler, mapboxMap2));
        }
        MapboxMap mapboxMap3 = (MapboxMap) mapTapHandler.strategy;
        if (mapboxMap3 != null) {
            mapboxMap3.addOnFlingListener(new MapFlingHandler(mapTapHandler, 0));
        }
        MapboxMap mapboxMap4 = (MapboxMap) mapTapHandler.strategy;
        if (mapboxMap4 != null) {
            List<BaseGesture> detectors = mapboxMap4.getGesturesManager().getDetectors();
            MapboxMap mapboxMap5 = (MapboxMap) mapTapHandler.strategy;
            // The new detector goes into the list returned by the gestures manager. It is built
            // from the map, the handler's context cast to Context, and the gestures manager, or
            // null when strategy is null.
            detectors.add(new MoveDisablingGesture(mapboxMap4, (Context) mapTapHandler.context, mapboxMap5 != null ? mapboxMap5.getGesturesManager() : null));
        }
        MapboxMap mapboxMap6 = (MapboxMap) mapTapHandler.strategy;
        if (mapboxMap6 != null) {
            mapboxMap6.addOnMoveListener(new MapMoveListener(mapTapHandler));
        }
        MapboxMap mapboxMap7 = (MapboxMap) mapTapHandler.strategy;
        if (mapboxMap7 != null) {
            mapboxMap7.addOnScaleListener(new MapScaleListener(mapTapHandler));
        }
        // These limits bound every zoom change on this map. For example, a pinch that would reach
        // zoom 20 stops at 19.
        mapboxMap.setMinZoomPreference(2.0d);
        mapboxMap.setMaxZoomPreference(19.0d);
        LastKnownLocation lastKnown = mapViewModel.getLocationSource().getLastKnownLocation();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("MG oMC lKL: " + lastKnown);
        // With no last known location the camera target is left alone, and only the padding is set
        // to zero on all four sides.
        if (lastKnown == null) {
            Padding mapPadding = new Padding(0, 0, 0, 0);
            mapViewModel.cameraHelper.updatePadding(mapPadding);
        } else {
            CameraPosition cameraPosition = mapCameraHolder.getCameraPosition();
            LatLng latLng = FeatureIterator.toLatLng(lastKnown.location);
            // The builder starts from the current position, so zoom is kept while target, tilt,
            // bearing and padding are replaced. For example, a camera at zoom 12 with tilt 30 ends
            // at zoom 12 with tilt 0, centred on the last fix.
            CameraPosition.Builder builder = new CameraPosition.Builder(cameraPosition);
            builder.target(latLng);
            builder.tilt(0.0d);
            builder.bearing(0.0d);
            builder.padding(new double[]{0.0d, 0.0d, 0.0d, 0.0d});
            CameraPosition cameraPosition2 = builder.build();
            mapboxMap.getClass();
            // moveCamera jumps without animation, and the null callback means nothing is told when
            // the move completes.
            mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition2), null);
        }
        return Unit.INSTANCE;
    }
}
