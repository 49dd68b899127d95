/*
 * A one-shot coroutine that calls showNavigationView on its owning navigation screen and completes
 * without suspending. Each run goes through a fresh copy from create, bound to the same owner.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DeferredActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationScreen owner;

    public DeferredActionCoroutine(NavigationScreen navigationScreen, Continuation continuation) {
        super(2, continuation);
        this.owner = navigationScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((DeferredActionCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the owner; the scope argument is not kept.
        return new DeferredActionCoroutine(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown, and the view is then not shown.
        ResultKt.throwOnFailure(obj);
        owner.showNavigationView();
        return Unit.INSTANCE;
    }
}
