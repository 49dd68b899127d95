/*
 * Coroutine body, queued by NavigationManagerUpdater.removeListener, that takes one listener out
 * of the updater's routeCache. It never suspends, so it finishes in a single invokeSuspend call.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import androidx.car.app.navigation.NavigationManagerCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RemoveListenerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationManagerUpdater navigationRepository;
    public final NavigationManagerCallback navigationListener;

    public RemoveListenerCoroutine(NavigationManagerUpdater navigationRepository, NavigationManagerCallback navigationListener, Continuation continuation) {
        super(2, continuation);
        this.navigationRepository = navigationRepository;
        this.navigationListener = navigationListener;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // Each invoke builds a fresh copy through create and runs its body at once, with Unit as
        // the result.
        RemoveListenerCoroutine runnable = (RemoveListenerCoroutine) create((NcsScope) value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        runnable.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the same updater and listener and only swaps in the new completion.
        return new RemoveListenerCoroutine(navigationRepository, navigationListener, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before the listener is removed.
        kotlin.ResultKt.throwOnFailure(result);
        navigationRepository.routeCache.remove(navigationListener);
        return Unit.INSTANCE;
    }
}
