package app.navigation;

import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import listeners.NavigationListener;
import results.ResultChecks;
import app.cache.scope.NcsScope;
import suspension.CoroutineSingletons;
import units.Unit;

import java.util.Iterator;

/**
 * Coroutine body that ends guidance locally and cancels every cached navigation listener.
 */
public final class CancelListenersJob extends SuspendLambda implements Function2 {
    public final NavigationManagerUpdater this$0;

    public CancelListenersJob(NavigationManagerUpdater navigationManagerUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationManagerUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        CancelListenersJob cancelListenersJob = (CancelListenersJob) create((Continuation) continuationArg, ncsScope);
        Unit unit = Unit.INSTANCE;
        cancelListenersJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CancelListenersJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.rethrowIfFailure(result);
        NavigationManagerUpdater navigationManagerUpdater = this.this$0;
        // The flag is cleared before listeners run, so a following start proceeds even if a cancel
        // throws.
        navigationManagerUpdater.isGuidanceActive = false;
        Iterator it = ((Iterable) navigationManagerUpdater.routeCache).iterator();
        while (it.hasNext()) {
            ((NavigationListener) it.next()).cancel();
        }
        return Unit.INSTANCE;
    }
}
