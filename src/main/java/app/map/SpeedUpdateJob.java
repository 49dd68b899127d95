package app.map;

import widgets.UiComponents;

public final class SpeedUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke just before invokeSuspend; it stays null on an instance not run through
     * invoke.
     */
    public MapPresenter presenter;
    public final double $speed;

    public SpeedUpdateJob(double d, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.$speed = d;
    }

    @Override
    public final Object invoke(Object ncsScope, Object mapPresenter, Object continuation) {
        SpeedUpdateJob speedUpdateJob = new SpeedUpdateJob(this.$speed, (kotlin.coroutines.Continuation) continuation);
        speedUpdateJob.presenter = (MapPresenter) mapPresenter;
        return speedUpdateJob.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        this.presenter.setSpeed(this.$speed);
        return kotlin.Unit.INSTANCE;
    }
}
