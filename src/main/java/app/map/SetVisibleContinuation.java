/*
 * Coroutine body that sets the map view model's mapVisible flag to the captured value and ends
 * with Unit. invoke builds a fresh copy through create and runs it straight away.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class SetVisibleContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel this$0;
    public final boolean $visible;

    public SetVisibleContinuation(MapViewModel mapViewModel, kotlin.coroutines.Continuation cVar, boolean z) {
        super(2, cVar);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetVisibleContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SetVisibleContinuation(this.this$0, completion, this.$visible);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only the flag is set; unlike the enable and refresh bodies, no view model update method
        // follows.
        this.this$0.mapVisible.set(this.$visible);
        return kotlin.Unit.INSTANCE;
    }
}
