/*
 * Coroutine body that ends guidance on the NavigationManagerUpdater it was built for. It clears
 * isGuidanceActive and then calls onStopNavigation on every callback held in the updater's
 * routeCache. Clearing the flag lets a later StartNavigationJob on the same updater start guidance
 * again, because that job does nothing while the flag is set.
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

public final class CancelListenersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationManagerUpdater this$0;

    public CancelListenersJob(NavigationManagerUpdater navigationManagerUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationManagerUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        // create makes a fresh instance bound to the same updater. invokeSuspend has no suspension
        // point, so the body runs to completion inside invoke and Unit is returned directly.
        CancelListenersJob cancelListenersJob = (CancelListenersJob) create(ncsScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        cancelListenersJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CancelListenersJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavigationManagerUpdater navigationManagerUpdater = this.this$0;
        navigationManagerUpdater.isGuidanceActive = false;
        Iterator it = ((Iterable) navigationManagerUpdater.routeCache).iterator();
        while (it.hasNext()) {
            ((NavigationManagerCallback) it.next()).onStopNavigation();
        }
        return Unit.INSTANCE;
    }
}
