/*
 * Coroutine body that starts the wait for internet at navigation start. It moves the start data's
 * phase to CONNECTING_TO_INTERNET, then starts a NoInternetTimer for the same data and controller.
 * invoke builds a fresh copy via create and runs invokeSuspend immediately with Unit.
 */
package app.map;

import alternatives.NavigationStartData;
import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;

public final class StartNoInternetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationStartData $navigationTarget;
    public final MapActivityController $this_registerAt;

    public StartNoInternetCoroutine(NavigationStartData navigationStartData, MapActivityController mapActivityController, Continuation continuation) {
        super(2, continuation);
        this.$navigationTarget = navigationStartData;
        this.$this_registerAt = mapActivityController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        StartNoInternetCoroutine startNoInternetCoroutine = (StartNoInternetCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startNoInternetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StartNoInternetCoroutine startNoInternetCoroutine = new StartNoInternetCoroutine(this.$navigationTarget, this.$this_registerAt, completion);
        return startNoInternetCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NavigationStartData navigationStartData = this.$navigationTarget;
        // The phase is set before start(), so the timer's first tick already sees
        // CONNECTING_TO_INTERNET, one of the two phases that keep it polling instead of
        // cancelling.
        navigationStartData.observablePhase.set(new NavigationStartPhaseState(NavigationStartPhase.CONNECTING_TO_INTERNET));
        // Each run starts a separate timer. Nothing here cancels a timer from an earlier run.
        new NoInternetTimer(navigationStartData, this.$this_registerAt).start();
        return Unit.INSTANCE;
    }
}
