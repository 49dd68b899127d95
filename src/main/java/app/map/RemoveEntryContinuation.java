/*
 * Coroutine body that removes one SessionListener from a NavigationSession's routeQueue. invoke
 * builds a fresh instance through create, passing the session, the entry and the continuation,
 * runs invokeSuspend with Unit and returns Unit. The body never suspends, so the removal is done
 * before invoke returns.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widgets.UiComponents;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoveEntryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationSession owner;
    public final SessionListener entry;

    public RemoveEntryContinuation(NavigationSession session, SessionListener sessionListener, Continuation continuation) {
        super(2, continuation);
        this.owner = session;
        this.entry = sessionListener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        RemoveEntryContinuation created = (RemoveEntryContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveEntryContinuation(owner, entry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown, so the queue is left unchanged.
        kotlin.ResultKt.throwOnFailure(obj);

        this.owner.routeQueue.remove(this.entry);

        return Unit.INSTANCE;
    }
}
