package app.map;

import widgets.UiComponents;

public final class TrackingToggleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel screen;
    public final boolean $enabled;

    /**
     * The continuation sits between the screen and the flag in the argument list, and create
     * passes them back in the same order.
     */
    public TrackingToggleJob(MapViewModel mapScreen, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.screen = mapScreen;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((TrackingToggleJob) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TrackingToggleJob(this.screen, continuation, this.$enabled);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        this.screen.trackingController.setEnabled(this.$enabled);
        return kotlin.Unit.INSTANCE;
    }
}
