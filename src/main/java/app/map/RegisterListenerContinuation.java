/*
 * Coroutine body that adds the captured session listener to the navigation session's route queue
 * and ends with Unit. invoke builds a fresh copy through create with the given continuation and
 * runs it straight away.
 */
package app.map;

import app.cache.scope.NcsScope;

public final class RegisterListenerContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationSession this$0;
    public final SessionListener $dispatcher;

    public RegisterListenerContinuation(NavigationSession navigationSession, SessionListener sessionListener, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.this$0 = navigationSession;
        this.$dispatcher = sessionListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RegisterListenerContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // create keeps the same session and listener, so every run queues that same listener.
        return new RegisterListenerContinuation(this.this$0, this.$dispatcher, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.routeQueue.add(this.$dispatcher);
        return kotlin.Unit.INSTANCE;
    }
}
