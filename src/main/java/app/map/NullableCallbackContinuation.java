/*
 * Coroutine body that calls an optional two-argument callback with null first and the captured
 * favorite location second, then ends with Unit. invoke builds a fresh copy through create with
 * the given continuation and runs it at once.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.model.FavoriteLocation;

public final class NullableCallbackContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2 $callback;
    public final FavoriteLocation $poi;

    public NullableCallbackContinuation(kotlin.jvm.functions.Function2 $captured_local_variable$0, FavoriteLocation $captured_local_variable$1, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.$callback = $captured_local_variable$0;
        this.$poi = $captured_local_variable$1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NullableCallbackContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // create copies both captured values, so every run uses the same callback and location.
        return new NullableCallbackContinuation(this.$callback, this.$poi, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.jvm.functions.Function2 function2 = this.$callback;
        // A null callback is allowed; the body then does nothing and still returns Unit.
        if (function2 != null) {
            function2.invoke(null, this.$poi);
        }
        return kotlin.Unit.INSTANCE;
    }
}
