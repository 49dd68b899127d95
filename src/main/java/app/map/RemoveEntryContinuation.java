package app.map;

import app.cache.scope.NcsScope;
import base.Unit;
import continuations.Continuation2;
import functions.Function2;
import lambdas.SuspendLambda;
import widgets.UiComponents;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that removes one listener entry from the session's route queue.
 */
public final class RemoveEntryContinuation extends SuspendLambda implements Function2 {
    public final NavigationSession owner;
    public final SessionListener entry;

    public RemoveEntryContinuation(NavigationSession session, SessionListener sessionListener, Continuation2 continuation) {
        super(2, continuation);
        this.owner = session;
        this.entry = sessionListener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        RemoveEntryContinuation created = (RemoveEntryContinuation) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new RemoveEntryContinuation(owner, entry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);

        // Removing an entry that is not present has no effect, so a repeated run is harmless.
        this.owner.routeQueue.remove(this.entry);

        return Unit.INSTANCE;
    }
}
