/*
 * Four-argument coroutine body that applies an operational-area padding to the map presenter's
 * camera in one of two ways, chosen by mode. Mode 0 passes the padding straight to the camera
 * helper's updatePadding. Any other mode logs the padding and asks the camera controller for an
 * update at NORMAL animation duration, described by a SwitchLambda that wraps the padding. invoke
 * ignores its scope, camera holder and map state arguments. It builds a copy for the given
 * continuation and runs it at once.
 */
package app.map;

import camera.CameraController;
import camera.AnimationDuration;
import camera.CameraUpdateHelper;
import camera.Padding;
import app.compose.SwitchLambda;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class OperationalAreaLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int mode;
    public final MapPresenter2 this$0;
    public final Padding $operationalAreaPadding;

    public OperationalAreaLambda(MapPresenter2 mapPresenter2, Padding padding, kotlin.coroutines.Continuation continuation, int mode) {
        super(4, continuation);
        this.mode = mode;
        this.this$0 = mapPresenter2;
        this.$operationalAreaPadding = padding;
    }

    @Override
    public final Object invoke(Object scope, Object mapCameraHolder, Object mapState, Object continuation) {
        switch (this.mode) {
            case 0: {
                // The two branches differ only in the copy's mode: 0 stays 0, and every other
                // value becomes 1, which invokeSuspend handles like any non-zero mode.
                OperationalAreaLambda operationalAreaLambda = new OperationalAreaLambda(this.this$0, this.$operationalAreaPadding, (kotlin.coroutines.Continuation) continuation, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                operationalAreaLambda.invokeSuspend(unit);
                // The return value of invokeSuspend is dropped and Unit is returned; both branches
                // of invokeSuspend return Unit, so nothing else is discarded.
                return unit;
            }
            default: {
                OperationalAreaLambda operationalAreaLambda = new OperationalAreaLambda(this.this$0, this.$operationalAreaPadding, (kotlin.coroutines.Continuation) continuation, 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                operationalAreaLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                CameraUpdateHelper cameraUpdateHelper = this.this$0.cameraHelper;
                Padding operationalAreaPadding = this.$operationalAreaPadding;
                cameraUpdateHelper.updatePadding(operationalAreaPadding);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                CameraUpdateHelper cameraUpdateHelper = this.this$0.cameraHelper;
                // getClass works here only as a null check on the helper, so a missing helper
                // fails before the padding is checked.
                cameraUpdateHelper.getClass();
                Padding operationalAreaPadding = this.$operationalAreaPadding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationalAreaPadding, "operationalAreaPadding");
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("CCU sTDT " + operationalAreaPadding);
                // This path uses NORMAL duration, whereas the padding-update lambda uses DEFAULT.
                AnimationDuration cameraMode = AnimationDuration.NORMAL;
                SwitchLambda switchLambda = new SwitchLambda(operationalAreaPadding, 0, 15);
                CameraController.updateCamera(cameraUpdateHelper.cameraController, cameraMode, switchLambda, 6);
                return unit;
            }
        }
    }
}
