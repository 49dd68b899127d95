/*
 * Coroutine body that passes the captured toast string to the MapEventHandler callback and
 * finishes with Unit. invoke makes a new copy through create with the supplied continuation and
 * runs it straight away; the scope argument is only cast, not used.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.dashboard.MapEventHandler;

public final class InvokeWithStringContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapEventHandler $callback;
    public final String $toast;

    public InvokeWithStringContinuation(MapEventHandler $captured_local_variable$0, String $captured_local_variable$1, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.$callback = $captured_local_variable$0;
        this.$toast = $captured_local_variable$1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeWithStringContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new InvokeWithStringContinuation(this.$callback, this.$toast, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The second argument is always null here, and the string is passed on as given.
        this.$callback.invoke(this.$toast, null);
        return kotlin.Unit.INSTANCE;
    }
}
