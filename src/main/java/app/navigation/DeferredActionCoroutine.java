package app.navigation;

import app.cache.scope.NcsScope;
import core.Unit;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.Function2;
import results.ResultKt;

/**
 * Coroutine body that shows the owner's navigation view when it runs in a scope.
 */
public final class DeferredActionCoroutine extends SuspendLambda implements Function2 {

    public final NavigationScreen owner;

    public DeferredActionCoroutine(NavigationScreen navigationScreen, Continuation2 continuation) {
        super(2, continuation);
        this.owner = navigationScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((DeferredActionCoroutine) create((Continuation2) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new DeferredActionCoroutine(owner, continuation);
    }

    /**
     * Completes without suspending, and a failed resume result is rethrown before the view is
     * touched.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.rethrowIfFailure(obj);
        owner.showNavigationView();
        return Unit.INSTANCE;
    }
}
