/*
 * One coroutine body class serving three camera and location actions, chosen by switching_field.
 * invoke ignores its first three arguments and builds a fresh copy with the same presenter, values
 * and case, bound to the continuation in p4. It runs that copy's body once and returns Unit,
 * whatever the body returns. The meaning of $param and $param2 depends on the case: a callback and
 * a Location, a Padding and Bounds, or a Padding and an Offset. Values of the wrong type for the
 * chosen case fail with ClassCastException inside invoke.
 */
package app.map;

import android.location.Location;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.location.LocationComponentBase;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import camera.AnimationDuration;
import camera.CameraController;
import camera.CameraUpdateHelper;
import camera.Offset;
import camera.Padding;
import camera.tasks.SwitchingLambdaHolder;
import geometry.Bounds;

public final class LocationUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    // 0: show a location, 1: animate to bounds, 2: set the tracking offset
    public final int switching_field;
    public final MapPresenter2 $controller;
    public final Object $param;
    public final Object $param2;

    public LocationUpdateContinuation(MapPresenter2 mapPresenter2, Object param, Object param2, kotlin.coroutines.Continuation cVar, int switchingField) {
        super(4, cVar);
        this.switching_field = switchingField;
        this.$controller = mapPresenter2;
        this.$param = param;
        this.$param2 = param2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int switchingField = this.switching_field;
        kotlin.coroutines.Continuation cVar = (kotlin.coroutines.Continuation) p4;
        // Any value other than 0 or 1 falls to the tracking-offset branch.
        switch (switchingField) {
            case 0: {
                Location location = (Location) this.$param2;
                LocationUpdateContinuation continuation = new LocationUpdateContinuation(this.$controller, (kotlin.jvm.functions.Function1) this.$param, location, cVar, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Bounds bounds = (Bounds) this.$param2;
                LocationUpdateContinuation continuation = new LocationUpdateContinuation(this.$controller, (Padding) this.$param, bounds, cVar, 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                Offset offset = (Offset) this.$param2;
                LocationUpdateContinuation continuation = new LocationUpdateContinuation(this.$controller, (Padding) this.$param, offset, cVar, 2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object param2 = this.$param2;
        Object param = this.$param;
        MapPresenter2 controller = this.$controller;
        switch (this.switching_field) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                Object locationApi = controller.getStateHolder();
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) param;
                LocationComponentBase locationComponent = (LocationComponentBase) locationApi;
                // The callback coroutine is launched in the location component's own scope and not
                // awaited; this body goes straight on to the location update below.
                NcsScope.launchInScope$default(locationComponent, null, new LocationCallbackContinuation(locationComponent, callback, null), 3);
                Location location = (Location) param2;
                // A null location skips the update, but the callback launch above has already
                // happened.
                if (location != null) {
                    ((LocationComponentBase) controller.getStateHolder()).updateLocation(location);
                }
                return unit;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                CameraController cameraController = controller.cameraController;
                // The Bounds are converted with area.Bounds.of and passed with the padding to
                // updateBounds, animated with the DEFAULT duration.
                controller.cameraUpdateHelper.updateBounds((Padding) param, area.Bounds.of((Bounds) param2), AnimationDuration.DEFAULT);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                IndexedValueHolder zoomState = ((AutoZoomController) controller.getTouchHandler()).zoomState;
                // Strict comparison: a zoom value of 12.5 resets the index with updateIndex(null,
                // false), while exactly 13.0 or more leaves it alone. This check runs before the
                // camera update below.
                if (zoomState.value < 13.0) {
                    zoomState.updateIndex(null, false);
                }
                CameraController cameraController = controller.cameraController;
                Padding padding = (Padding) param;
                Offset offset = (Offset) param2;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("CCU sIT " + padding + ", " + offset);
                // The holder carries the padding and offset for the camera update, which is
                // applied with the NORMAL animation duration.
                SwitchingLambdaHolder update = new SwitchingLambdaHolder(cameraController, padding, offset, 13);
                CameraController.updateCamera(cameraController, AnimationDuration.NORMAL, update, 6);
                return unit;
            }
        }
    }
}
