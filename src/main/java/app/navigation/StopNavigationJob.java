/*
 * Coroutine body that ends navigation for a NavigationManagerUpdater. If guidance is active, it
 * clears isGuidanceActive and replaces the trip with an empty one; it then always reports
 * navigation ended to the host. Unlike CancelListenersJob, it does not notify the callbacks in
 * routeCache.
 */
package app.navigation;

import androidx.car.app.navigation.NavigationManager;
import androidx.car.app.navigation.model.Trip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.cache.scope.NcsScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class StopNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationManagerUpdater this$0;

    public StopNavigationJob(NavigationManagerUpdater navigationManagerUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationManagerUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        // invoke runs the body synchronously through a fresh instance from create, because the
        // body never suspends.
        StopNavigationJob stopNavigationJob = (StopNavigationJob) create(ncsScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        stopNavigationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StopNavigationJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavigationManagerUpdater navigationManagerUpdater = this.this$0;
        boolean guidanceActive = navigationManagerUpdater.isGuidanceActive;
        NavigationManager navigationManager = navigationManagerUpdater.navigationManager;
        // Guidance active here means StartNavigationJob already sent navigationStarted, and
        // updateTrip is accepted only while navigation is started. Once the flag is cleared, a
        // later StartNavigationJob can start again.
        if (guidanceActive) {
            navigationManagerUpdater.isGuidanceActive = false;
            navigationManager.updateTrip(new Trip.Builder().build());
        }
        // Tells the host that navigation ended; the manager does so only while navigating, so
        // repeated stops are harmless. It must be called on the main thread.
        navigationManager.navigationEnded();
        return Unit.INSTANCE;
    }
}
