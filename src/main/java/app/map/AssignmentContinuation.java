/*
 * Coroutine body that stores a NavigationManagerUpdater into a NavigationSession's navigationMode
 * field. invoke makes a fresh instance through create, passing along the session, the updater and
 * the continuation, then runs invokeSuspend with Unit and returns Unit. The body never suspends,
 * so the field is set before invoke returns.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.navigation.NavigationManagerUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widgets.UiComponents;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AssignmentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationSession owner;
    public final NavigationManagerUpdater value;

    public AssignmentContinuation(NavigationSession session, NavigationManagerUpdater updater, Continuation continuation) {
        super(2, continuation);
        this.owner = session;
        this.value = updater;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        AssignmentContinuation created = (AssignmentContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // this.value is needed because the parameter named value shadows the updater field.
        return new AssignmentContinuation(owner, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed incoming result is rethrown before the session is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        this.owner.navigationMode = this.value;
        return Unit.INSTANCE;
    }
}
