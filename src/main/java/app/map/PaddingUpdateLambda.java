/*
 * Four-argument coroutine body that moves the map presenter's camera to fit an operational area
 * described by a padding and a height. invoke discards its scope, camera holder and map state
 * arguments. It rebuilds the lambda with the captured presenter, padding and height for the new
 * continuation, then runs it. invokeSuspend logs both values and requests a camera update at
 * DEFAULT duration, described by a DispatchingFunction2 that holds the padding and the boxed
 * height.
 */
package app.map;

import camera.CameraController;
import camera.AnimationDuration;
import camera.CameraUpdateHelper;
import camera.Padding;
import app.compose.DispatchingFunction2;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class PaddingUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final double $operationalAreaHeight;
    public final Padding $operationalAreaPadding;
    public final MapPresenter2 this$0;

    public PaddingUpdateLambda(MapPresenter2 mapPresenter2, Padding padding, double d, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.this$0 = mapPresenter2;
        this.$operationalAreaPadding = padding;
        this.$operationalAreaHeight = d;
    }

    @Override
    public final Object invoke(Object scope, Object mapCameraHolder, Object mapState, Object continuation) {
        PaddingUpdateLambda paddingUpdateLambda = new PaddingUpdateLambda(this.this$0, this.$operationalAreaPadding, this.$operationalAreaHeight, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        paddingUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        CameraUpdateHelper cameraUpdateHelper = this.this$0.cameraHelper;
        // The height is boxed so it can be logged and passed to DispatchingFunction2 as an object;
        // a height of 120.0 appears in the log as 120.0.
        Double d = new Double(this.$operationalAreaHeight);
        // getClass only forces a null check on the camera helper before the padding is validated.
        cameraUpdateHelper.getClass();
        Padding padding = this.$operationalAreaPadding;
        // A null padding fails here with a parameter error instead of reaching the camera
        // controller.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "operationalAreaPadding");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CCU sUP " + padding + ", " + d);
        AnimationDuration cameraMode = AnimationDuration.DEFAULT;
        DispatchingFunction2 dispatchingFunction2 = new DispatchingFunction2(23, padding, d);
        CameraController.updateCamera(cameraUpdateHelper.cameraController, cameraMode, dispatchingFunction2, 6);
        return kotlin.Unit.INSTANCE;
    }
}
