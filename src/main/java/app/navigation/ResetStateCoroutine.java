package app.navigation;

import app.cache.scope.NcsScope;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import result.ResultChecks;
import runtime.Unit;

public final class ResetStateCoroutine extends SuspendLambda implements Function2 {
    public final NavigationScreen owner;

    public ResetStateCoroutine(NavigationScreen navigationScreen, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = navigationScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateCoroutine) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ResetStateCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        NavigationScreen navigationScreen = this.owner;
        // Settings mode is turned off and the back handler is reset before refreshState, so the
        // refresh sees the state that has just been reset.
        navigationScreen.inSettingsMode = false;
        navigationScreen.backPressedHandler.reset();
        navigationScreen.refreshState();
        return Unit.INSTANCE;
    }
}
