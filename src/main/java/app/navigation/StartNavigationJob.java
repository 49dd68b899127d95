/*
 * Coroutine body that starts guidance on a NavigationManagerUpdater at most once per active
 * session. isGuidanceActive gates it, and StopNavigationJob and CancelListenersJob clear that flag
 * again. When it proceeds, it tells the host that navigation started and publishes a Trip in the
 * loading state.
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

public final class StartNavigationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationManagerUpdater this$0;

    public StartNavigationJob(NavigationManagerUpdater navigationManagerUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationManagerUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        StartNavigationJob startNavigationJob = (StartNavigationJob) create(ncsScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        startNavigationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartNavigationJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NavigationManagerUpdater navigationManagerUpdater = this.this$0;
        boolean guidanceActive = navigationManagerUpdater.isGuidanceActive;
        Unit unit = Unit.INSTANCE;
        // A second start while guidance is active returns here, so navigationStarted and the
        // loading trip are not sent twice.
        if (guidanceActive) {
            return unit;
        }
        navigationManagerUpdater.isGuidanceActive = true;
        NavigationManager navigationManager = navigationManagerUpdater.navigationManager;
        // Tells the host that navigation started; starting without a registered callback throws.
        navigationManager.navigationStarted();
        Trip.Builder tripBuilder = new Trip.Builder();
        tripBuilder.setLoading(true);
        // updateTrip is accepted only after navigationStarted, which is why the trip is sent
        // second. It is built with nothing but the loading state set.
        navigationManager.updateTrip(tripBuilder.build());
        // isNavigating is reset on every start that gets this far.
        navigationManagerUpdater.isNavigating = false;
        return unit;
    }
}
