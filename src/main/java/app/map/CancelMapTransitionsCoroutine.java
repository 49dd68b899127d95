/*
 * Coroutine body that detaches a MapPresenter2's camera from its map. It stops any camera
 * transition still running on the Mapbox map, then drops the camera controller's map holder and
 * the zoom thresholds' map reference. invoke makes a new instance via create and runs
 * invokeSuspend at once with Unit, so the work is done before invoke returns.
 */
package app.map;

import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import camera.CameraController;
import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import debug.DebugLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;

public final class CancelMapTransitionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter2 presenter;

    public CancelMapTransitionsCoroutine(MapPresenter2 mapPresenter2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mapPresenter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        CancelMapTransitionsCoroutine cancelMapTransitionsCoroutine = (CancelMapTransitionsCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cancelMapTransitionsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CancelMapTransitionsCoroutine cancelMapTransitionsCoroutine = new CancelMapTransitionsCoroutine(this.presenter, completion);
        return cancelMapTransitionsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapPresenter2 mapPresenter2 = this.presenter;
        CameraController cameraController = mapPresenter2.cameraController;
        // getClass() works as a null check: a null cameraController throws NullPointerException
        // here, before anything is logged or cleared.
        cameraController.getClass();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CM oMD");
        DebugLog.log("CM cOCU");
        MapCameraHolder mapCameraHolder = cameraController.mapState;
        // Transitions are cancelled only when both the holder and its map exist. If either is
        // null, the code goes straight to clearing the references.
        if (mapCameraHolder != null) {
            com.mapbox.mapboxsdk.maps.MapboxMap map = mapCameraHolder.map;
            if (map != null) {
                map.cancelTransitions();
            }
        }
        // This is cleared after the cancel, because the cancel reaches the map through this
        // holder.
        cameraController.mapState = null;
        mapPresenter2.zoomThresholds.map = null;
        return Unit.INSTANCE;
    }
}
