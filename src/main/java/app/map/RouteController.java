/*
 * Coroutine body that zooms the map camera to a captured zoom level through the presenter's
 * CameraUpdateHelper, after writing the target zoom to the debug log. invoke receives a scope, a
 * camera holder, the map and a continuation, and the new copy keeps only the owner, the zoom and
 * the continuation.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import camera.CameraController;
import camera.CameraUpdateHelper;
import camera.ZoomUpdate;
import debug.DebugLog;

public final class RouteController extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final double zoom;
    public final MapPresenter2 owner;

    public RouteController(MapPresenter2 mapPresenter2, double d, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.owner = mapPresenter2;
        this.zoom = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NcsScope ncsScope = (NcsScope) obj;
        MapCameraHolder mapCameraHolder = (MapCameraHolder) obj2;
        com.mapbox.mapboxsdk.maps.IMapShell map = (com.mapbox.mapboxsdk.maps.IMapShell) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        RouteController routeController = new RouteController(this.owner, this.zoom, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        routeController.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CameraUpdateHelper cameraUpdateHelper = this.owner.cameraUpdateHelper;
        // Calling getClass on a null helper throws a NullPointerException, so a missing helper
        // fails here, before anything is logged or the camera moves.
        cameraUpdateHelper.getClass();
        ReleaseLog log = ReleaseLogHolder.instance;
        // For a zoom of 14.5 the debug line reads "CCU zT 14.5".
        StringBuilder sb = new StringBuilder("CCU zT ");
        double d = this.zoom;
        sb.append(d);
        DebugLog.debug(sb.toString());
        // The update carries only the zoom, so the camera moves to level d and nothing else is
        // passed in its place.
        CameraController.updateCamera(cameraUpdateHelper.cameraController, null, new ZoomUpdate(d), 1);
        return kotlin.Unit.INSTANCE;
    }
}
