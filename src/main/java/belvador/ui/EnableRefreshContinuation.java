/*
 * Coroutine body that pauses the trips model's service collection, passing true. invoke builds a
 * fresh instance through create and runs it at once with Unit. The model's service must be a
 * LifecycleManager, or the cast throws ClassCastException.
 */
package belvador.ui;

import kotlin.Unit;

import widgets.UiComponents;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.cache.scope.NcsScope;

import ubi.drivinganalysis.LifecycleManager;

public final class EnableRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TripsViewModel viewModel;

    public EnableRefreshContinuation(TripsViewModel tripsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tripsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope dispatch3 = (NcsScope) obj;
        EnableRefreshContinuation continuation = (EnableRefreshContinuation) create(dispatch3, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableRefreshContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        ((LifecycleManager) this.viewModel.service).pauseCollection(true);
        return Unit.INSTANCE;
    }
}
