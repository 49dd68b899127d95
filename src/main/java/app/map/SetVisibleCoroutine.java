/*
 * Coroutine body that passes the captured visibility flag to the view model's routeDataRepository.
 * invoke builds a new instance through create and runs invokeSuspend at once; the body never
 * suspends and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class SetVisibleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel this$0;
    /**
     * Value forwarded to setVisible as is; create copies it into each new instance.
     */
    public final boolean $visible;

    /**
     * The continuation comes before the flag, and create keeps that argument order.
     */
    public SetVisibleCoroutine(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SetVisibleCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetVisibleCoroutine(this.this$0, continuation, this.$visible);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.this$0;
        // routeDataRepository is read when the body runs, so it must be set on the view model
        // before this coroutine is invoked.
        mapViewModel.routeDataRepository.setVisible(this.$visible);
        return kotlin.Unit.INSTANCE;
    }
}
