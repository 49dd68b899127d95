/*
 * A coroutine body that pops the car screens back to home through the ScreenManager of the
 * ErrorHandler it was built with. It never suspends.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HomeNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorHandler presenter;

    public HomeNavigationContinuation(ErrorHandler mapPresenter2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mapPresenter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // Each invoke creates a fresh copy bound to the same handler and the given continuation,
        // runs it at once and returns Unit. That matches what invokeSuspend returns, because it
        // never suspends.
        HomeNavigationContinuation continuation = (HomeNavigationContinuation) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeNavigationContinuation(this.presenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any screen work is done.
        ResultKt.throwOnFailure(obj);
        ScreenManager screenManager = this.presenter.screenManager;
        ScreenType screenType = ScreenType.Navigation;
        screenManager.popToHome();
        return Unit.INSTANCE;
    }
}
