package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that removes a session listener from the navigation session's listener
 * collection; the counterpart of RegisterListenerContinuation, run when the Android Auto session
 * is cleaned up (DeferredAction case 0), so the removal is made in the session's scope as the add
 * was.
 */
public final class MapSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationSession this$0;
    public final SessionListener $listener;

    public MapSyncCoroutine(NavigationSession navigationSession, SessionListener sessionListener, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.this$0 = navigationSession;
        this.$listener = sessionListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MapSyncCoroutine) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new MapSyncCoroutine(this.this$0, this.$listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.routeQueue.remove(this.$listener);
        return kotlin.Unit.INSTANCE;
    }
}
