package app.navigation;

import app.cache.scope.NcsScope;
import continuation.Continuation;
import coroutine.SuspendLambda;
import function.Function2;
import lang.Unit;
import result.ResultChecks;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that pops the car screen stack back to the home screen; it never suspends, so it
 * finishes in one call.
 */
public final class HomeNavigationContinuation extends SuspendLambda implements Function2 {
    public final MapPresenter2 presenter;

    public HomeNavigationContinuation(MapPresenter2 mapPresenter2, Continuation continuation) {
        super(2, continuation);
        this.presenter = mapPresenter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // A fresh instance is built for each call so that every run gets its own continuation.
        HomeNavigationContinuation continuation = (HomeNavigationContinuation) create((Continuation) obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HomeNavigationContinuation(this.presenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failure, so popToHome never runs after an earlier
        // failure.
        ResultChecks.throwOnFailure(obj);
        ScreenManager screenManager = this.presenter.screenManager;
        PermissionRequesterFactory screenType = PermissionRequesterFactory.Navigation;
        screenManager.popToHome();
        return Unit.INSTANCE;
    }
}
