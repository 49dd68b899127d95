/*
 * Leaves settings mode on a NavigationScreen when run as a coroutine body. It clears the mode
 * flag, removes the back-press handler and refreshes the screen's template, without ever
 * suspending.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationScreen owner;

    public ResetStateCoroutine(NavigationScreen navigationScreen, Continuation continuation2) {
        super(2, continuation2);
        this.owner = navigationScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the same screen and runs it at once.
        return ((ResetStateCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResetStateCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure, before any screen state changes.
        ResultKt.throwOnFailure(obj);
        NavigationScreen navigationScreen = this.owner;
        // The flag is cleared before refreshTemplate is called, so the refresh runs with settings
        // mode already off.
        navigationScreen.inSettingsMode = false;
        navigationScreen.backPressedHandler.remove();
        navigationScreen.refreshTemplate();
        return Unit.INSTANCE;
    }
}
