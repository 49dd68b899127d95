package app.map;

import widgets.UiComponents;

/**
 * Three-argument coroutine body that forwards a fixed speed to the presenter passed in at
 * invocation.
 */
public final class SpeedUpdateJob extends Kf.i_2 implements Tf.o_2 {
    public MapPresenter presenter;
    public final double $speed;

    public SpeedUpdateJob(double d, If.d_2 continuation) {
        super(3, continuation);
        this.$speed = d;
    }

    @Override
    public final Object h(Object ncsScope, Object mapPresenter, Object continuation) {
        SpeedUpdateJob speedUpdateJob = new SpeedUpdateJob(this.$speed, (If.d_2) continuation);
        // The presenter is set per invocation rather than in the constructor, so the field stays
        // null until h runs.
        speedUpdateJob.presenter = (MapPresenter) mapPresenter;
        return speedUpdateJob.t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure($result);
        this.presenter.setSpeed(this.$speed);
        return Ef.D_2.a;
    }
}
