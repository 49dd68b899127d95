package app.navigation;

import app.cache.scope.NcsScope;
import app.guidance.NavigationListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * One-shot coroutine body that drops a listener from the route cache on the updater's scope, so
 * removals are ordered with other queued updates.
 */
public final class RemoveListenerCoroutine extends Kf.i_2 implements Function2 {
    public final NavigationManagerUpdater navigationRepository;
    public final NavigationListener navigationListener;

    public RemoveListenerCoroutine(NavigationManagerUpdater navigationRepository, NavigationListener navigationListener, Continuation continuation) {
        super(2, continuation);
        this.navigationRepository = navigationRepository;
        this.navigationListener = navigationListener;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // Builds a fresh instance bound to the completion and runs its body right away with Unit.
        RemoveListenerCoroutine runnable = (RemoveListenerCoroutine) r((Continuation) obj, (NcsScope) value);
        Unit unit = Unit.INSTANCE;
        runnable.t(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        return new RemoveListenerCoroutine(navigationRepository, navigationListener, completion);
    }

    @Override
    public final Object t(Object result) {
        CoroutineSingletons coroutineSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before touching the cache; there is no suspension point.
        Wi.k_2.k0(result);
        navigationRepository.routeCache.remove(navigationListener);
        return Unit.INSTANCE;
    }
}
