/*
 * Coroutine body that writes the captured ongoing flag into the map view model's ongoingState and
 * then calls updateControls. Unlike the wider map refresh lambda, it touches no other control
 * state. The flag is written before updateControls runs, so the refresh happens after the new
 * value is in place.
 */
package app.map;

public final class RefreshLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isOngoing;
    public final MapViewModel this$0;

    public RefreshLambda(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$isOngoing = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshLambda(this.this$0, continuation, this.$isOngoing);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MapViewModel mapViewModel = this.this$0;
        mapViewModel.ongoingState.set(this.$isOngoing);
        mapViewModel.updateControls();
        return kotlin.Unit.INSTANCE;
    }
}
