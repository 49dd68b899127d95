package app.map;

import camera.CameraController;
import camera.CameraMode;
import camera.CameraUpdateHelper;
import camera.Padding;
import app.compose.SwitchLambda;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

/**
 * Arity-four block that applies the operational area padding; mode 0 applies it directly, any
 * other mode animates the camera to it.
 */
public final class OperationalAreaLambda extends Kf.i_2 implements Tf.p_2 {
    public final int mode;
    public final MapPresenter2 this$0;
    public final Padding $operationalAreaPadding;

    public OperationalAreaLambda(MapPresenter2 mapPresenter2, Padding padding, If.d_2 continuation, int mode) {
        super(4, continuation);
        this.mode = mode;
        this.this$0 = mapPresenter2;
        this.$operationalAreaPadding = padding;
    }

    @Override
    public final Object i(Object scope, Object mapCameraHolder, Object mapState, Object continuation) {
        // The scope, camera holder and state arguments are ignored; only the captured padding and
        // the mode are passed to the new instance.
        switch (this.mode) {
            case 0: {
                OperationalAreaLambda operationalAreaLambda = new OperationalAreaLambda(this.this$0, this.$operationalAreaPadding, (If.d_2) continuation, 0);
                Ef.D_2 unit = Ef.D_2.a;
                // The block is run synchronously and the unit value is returned, so the caller
                // never sees a suspension.
                operationalAreaLambda.t(unit);
                return unit;
            }
            default: {
                OperationalAreaLambda operationalAreaLambda = new OperationalAreaLambda(this.this$0, this.$operationalAreaPadding, (If.d_2) continuation, 1);
                Ef.D_2 unit = Ef.D_2.a;
                operationalAreaLambda.t(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object t(Object $result) {
        Ef.D_2 unit = Ef.D_2.a;
        switch (this.mode) {
            case 0: {
                Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
                Wi.k_2.k0($result);
                CameraUpdateHelper cameraUpdateHelper = this.this$0.cameraHelper;
                Padding operationalAreaPadding = this.$operationalAreaPadding;
                // Mode 0 sets the padding through the helper, without going through the camera
                // controller animation.
                cameraUpdateHelper.updatePadding(operationalAreaPadding);
                return unit;
            }
            default: {
                Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
                Wi.k_2.k0($result);
                CameraUpdateHelper cameraUpdateHelper = this.this$0.cameraHelper;
                cameraUpdateHelper.getClass();
                Padding operationalAreaPadding = this.$operationalAreaPadding;
                // Throws at once if the padding is null, before anything is logged or animated.
                Uf.l_2.g(operationalAreaPadding, "operationalAreaPadding");
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("CCU sTDT " + operationalAreaPadding);
                // Other modes animate with the NORMAL camera mode; the lambda built with code 15
                // carries the padding into that camera update.
                CameraMode cameraMode = CameraMode.NORMAL;
                SwitchLambda switchLambda = new SwitchLambda(operationalAreaPadding, 15);
                CameraController.animateCamera(cameraUpdateHelper.cameraController, cameraMode, switchLambda, 6);
                return unit;
            }
        }
    }
}
