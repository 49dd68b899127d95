package app.map;

import app.cache.scope.NcsScope;
import app.navigation.NavigationManagerUpdater;
import base.Unit;
import continuations.Continuation2;
import functions.Function2;
import lambdas.SuspendLambda;
import widgets.UiComponents;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that sets the session's navigation mode to the given updater.
 */
public final class AssignmentContinuation extends SuspendLambda implements Function2 {
    public final NavigationSession owner;
    public final NavigationManagerUpdater value;

    public AssignmentContinuation(NavigationSession session, NavigationManagerUpdater updater, Continuation2 continuation) {
        super(2, continuation);
        this.owner = session;
        this.value = updater;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        AssignmentContinuation created = (AssignmentContinuation) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new AssignmentContinuation(owner, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        UiComponents.rethrowIfFailure(obj);
        // The updater is assigned even if it is null.
        this.owner.navigationMode = this.value;
        return Unit.INSTANCE;
    }
}
