/*
 * A coroutine body that only recomputes a SearchBarController's locationPermissionNeeded flag
 * through access$updateLocationState. invoke creates a fresh instance through create and runs
 * invokeSuspend at once, and that body never suspends.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import widgets.UiComponents;

public final class UpdateLocationStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController controller;

    public UpdateLocationStateCoroutine(SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        UpdateLocationStateCoroutine coroutine = (UpdateLocationStateCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateLocationStateCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Location data, permission and GPS state are read again on every run, so launching this
        // after any of them changes brings the prompt up to date.
        SearchBarController.access$updateLocationState(this.controller);
        return Unit.INSTANCE;
    }
}
