/*
 * Coroutine body that calls onAutoDriveEnabled on each NavigationManagerCallback in the routeCache
 * of the NavigationManagerUpdater it was built for, changing no updater state.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.car.app.navigation.NavigationManagerCallback;
import kotlin.ResultKt;
import app.cache.scope.NcsScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.Iterator;

public final class ReleaseViewsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationManagerUpdater this$0;

    public ReleaseViewsJob(NavigationManagerUpdater navigationManagerUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationManagerUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        // invoke builds a fresh copy through create and runs its body at once; the body never
        // suspends, so Unit is returned rather than a suspended marker.
        ReleaseViewsJob releaseViewsJob = (ReleaseViewsJob) create(ncsScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        releaseViewsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseViewsJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Callbacks are notified in the iteration order of routeCache, and an empty cache makes
        // the job a no-op.
        Iterator it = ((Iterable) this.this$0.routeCache).iterator();
        while (it.hasNext()) {
            ((NavigationManagerCallback) it.next()).onAutoDriveEnabled();
        }
        return Unit.INSTANCE;
    }
}
