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
 * Coroutine body that asks every cached navigation listener to release its views.
 */
public final class ReleaseViewsJob extends SuspendLambda implements Function2 {
    public final NavigationManagerUpdater this$0;

    public ReleaseViewsJob(NavigationManagerUpdater navigationManagerUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationManagerUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        ReleaseViewsJob releaseViewsJob = (ReleaseViewsJob) create((Continuation) continuationArg, ncsScope);
        Unit unit = Unit.INSTANCE;
        releaseViewsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ReleaseViewsJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.rethrowIfFailure(result);
        // Iterates routeCache directly; listeners must not change it while releaseViews runs.
        Iterator it = ((Iterable) this.this$0.routeCache).iterator();
        while (it.hasNext()) {
            ((NavigationListener) it.next()).releaseViews();
        }
        return Unit.INSTANCE;
    }
}
