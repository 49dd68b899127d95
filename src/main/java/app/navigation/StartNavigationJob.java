package app.navigation;

import androidx.car.app.navigation.NavigationManager;
import androidx.car.app.navigation.model.Trip;
import androidx.car.app.utils.ThreadUtils;

import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import results.ResultChecks;
import app.cache.scope.NcsScope;
import suspension.CoroutineSingletons;
import units.Unit;

/**
 * Coroutine body that begins guidance: marks guidance active, starts host navigation if needed,
 * and shows a loading trip.
 */
public final class StartNavigationJob extends SuspendLambda implements Function2 {
    public final NavigationManagerUpdater this$0;

    public StartNavigationJob(NavigationManagerUpdater navigationManagerUpdater, Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationManagerUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        StartNavigationJob startNavigationJob = (StartNavigationJob) create((Continuation) continuationArg, ncsScope);
        Unit unit = Unit.INSTANCE;
        startNavigationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StartNavigationJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.rethrowIfFailure(result);
        NavigationManagerUpdater navigationManagerUpdater = this.this$0;
        boolean guidanceActive = navigationManagerUpdater.isGuidanceActive;
        Unit unit = Unit.INSTANCE;
        // Already guiding: return without touching the manager, so a second start sends nothing
        // twice.
        if (guidanceActive) {
            return unit;
        }
        // Set before any host call, so a failure below still leaves the flag true.
        navigationManagerUpdater.isGuidanceActive = true;
        NavigationManager navigationManager = navigationManagerUpdater.navigationManager;
        navigationManager.getClass();
        ThreadUtils.checkMainThread();
        if (!navigationManager.mIsNavigating) {
            // Starting navigation without a registered callback is an error; this throws before
            // mIsNavigating changes.
            if (navigationManager.mNavigationManagerCallback == null) {
                throw new IllegalStateException("No callback has been set");
            }
            navigationManager.mIsNavigating = true;
            androidx.car.app.a_2 hostCall = new androidx.car.app.a_2(1);
            navigationManager.mHostDispatcher.dispatch("navigation", "navigationStarted", hostCall);
        }
        Trip.Builder tripBuilder = new Trip.Builder();
        // A loading trip is shown until real route data replaces it.
        tripBuilder.mIsLoading = true;
        navigationManager.updateTrip(tripBuilder.build());
        navigationManagerUpdater.isNavigating = false;
        return unit;
    }
}
