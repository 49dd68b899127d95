package app.navigation;

import androidx.car.app.navigation.NavigationManager;
import androidx.car.app.navigation.model.Trip;
import androidx.car.app.utils.ThreadUtils;

import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import hostcalls.NavigationHostCall;
import results.ResultChecks;
import app.cache.scope.NcsScope;
import suspension.CoroutineSingletons;
import units.Unit;

/**
 * Coroutine body that ends guidance: clears the trip if guidance was active, then tells the car
 * host navigation ended if the manager still thinks it is navigating.
 */
public final class StopNavigationJob extends SuspendLambda implements Function2 {
    public final NavigationManagerUpdater this$0;

    public StopNavigationJob(NavigationManagerUpdater navigationManagerUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationManagerUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        StopNavigationJob stopNavigationJob = (StopNavigationJob) create((Continuation) continuationArg, ncsScope);
        Unit unit = Unit.INSTANCE;
        stopNavigationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StopNavigationJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.rethrowIfFailure(result);
        NavigationManagerUpdater navigationManagerUpdater = this.this$0;
        boolean guidanceActive = navigationManagerUpdater.isGuidanceActive;
        NavigationManager navigationManager = navigationManagerUpdater.navigationManager;
        // Guarded by the flag so an empty trip is pushed once per guidance session, not on every
        // stop.
        if (guidanceActive) {
            navigationManagerUpdater.isGuidanceActive = false;
            navigationManager.updateTrip(new Trip.Builder().build());
        }
        navigationManager.getClass();
        // NavigationManager state may only be touched on the main thread; this throws otherwise.
        ThreadUtils.checkMainThread();
        // Only dispatches navigationEnded when navigation is running, so repeated stops are
        // harmless.
        if (navigationManager.mIsNavigating) {
            navigationManager.mIsNavigating = false;
            NavigationHostCall hostCall = new NavigationHostCall(1);
            navigationManager.mHostDispatcher.dispatch("navigation", "navigationEnded", hostCall);
        }
        return Unit.INSTANCE;
    }
}
