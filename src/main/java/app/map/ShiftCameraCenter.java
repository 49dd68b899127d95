/*
 * Moves the camera target by a fixed offset in screen pixels. invoke receives the camera holder at
 * call time, copies the captured offsets and presenter into a new instance, sets that instance's
 * holder, and runs it at once. The body projects the current target to screen pixels, adds the
 * offsets, and projects the result back to a coordinate. It then asks the presenter's camera
 * controller to move its target there.
 */
package app.map;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;

import camera.CameraController;
import camera.CameraUpdateHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import debug.DebugLog;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.cleanup.MapCameraHolder;
import app.compose.SwitchLambda;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class ShiftCameraCenter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int offsetX;
    public final int offsetY;
    public final MapPresenter2 presenter;
    /**
     * Not final; invoke sets it on the new instance before invokeSuspend reads it.
     */
    public MapCameraHolder cameraHolder;

    public ShiftCameraCenter(int offsetX, int offsetY, MapPresenter2 mapViewModel, Continuation continuation) {
        super(4, continuation);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.presenter = mapViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NcsScope ncsScope = (NcsScope) obj;
        MapCameraHolder mapCameraHolder = (MapCameraHolder) obj2;
        com.mapbox.mapboxsdk.maps.IMapShell mapShell = (com.mapbox.mapboxsdk.maps.IMapShell) obj3;
        Continuation continuation = (Continuation) obj4;
        ShiftCameraCenter shiftCameraCenter = new ShiftCameraCenter(this.offsetX, this.offsetY, this.presenter, continuation);
        shiftCameraCenter.cameraHolder = mapCameraHolder;
        Unit unit = Unit.INSTANCE;
        shiftCameraCenter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapCameraHolder mapCameraHolder = this.cameraHolder;
        LatLng latLng = mapCameraHolder.getCameraPosition().target;
        MapboxMap mapboxMap = mapCameraHolder.map;
        Projection projection = mapboxMap.getProjection();
        Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");
        PointF pointF = projection.toScreenLocation(latLng);
        // Screen y grows downward, so a positive offsetY moves the new target lower on screen. For
        // example, a target at pixel (540, 960) with offsets (0, 200) becomes (540, 1160).
        PointF pointF2 = new PointF(pointF.x + this.offsetX, pointF.y + this.offsetY);
        Projection projection2 = mapboxMap.getProjection();
        Intrinsics.checkNotNullExpressionValue(projection2, "getProjection(...)");
        // Working in pixels keeps the shift at a fixed screen distance at every zoom, so the same
        // offset covers less ground when zoomed in.
        LatLng fromScreenLocation = projection2.fromScreenLocation(pointF2);
        Intrinsics.checkNotNullExpressionValue(fromScreenLocation, "fromScreenLocation(...)");
        CameraUpdateHelper cameraUpdateHelper = this.presenter.cameraHelper;
        cameraUpdateHelper.getClass();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CCU uT " + fromScreenLocation);
        SwitchLambda targetUpdate = new SwitchLambda(fromScreenLocation, 0, 16);
        // The new target goes through the camera helper's controller rather than straight to the
        // map, so it follows the same update path as the controller's other camera changes.
        CameraController.updateCamera(cameraUpdateHelper.cameraController, null, targetUpdate, 3);
        return Unit.INSTANCE;
    }
}
