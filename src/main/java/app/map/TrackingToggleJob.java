package app.map;

import widgets.UiComponents;

/**
 * Coroutine body that enables or disables tracking on the screen's controller with the captured
 * flag.
 */
public final class TrackingToggleJob extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel screen;
    public final boolean $enabled;

    public TrackingToggleJob(MapViewModel mapScreen, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.screen = mapScreen;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((TrackingToggleJob) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        // Constructor argument order differs from the field order: the continuation comes before
        // the flag.
        return new TrackingToggleJob(this.screen, continuation, this.$enabled);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure($result);
        this.screen.trackingController.setEnabled(this.$enabled);
        return Ef.D_2.a;
    }
}
