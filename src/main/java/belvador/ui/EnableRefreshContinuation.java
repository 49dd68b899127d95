package belvador.ui;

import base.Unit;

import widgets.UiComponents;

import continuation.Continuation2;

import coroutine.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import app.cache.scope.NcsScope;

import ubi.DrivingStyleService;

/**
 * Pauses driving style collection in its first step, with no suspension point.
 */
public final class EnableRefreshContinuation extends SuspendLambda implements Function2 {
    public final TripsViewModel viewModel;

    public EnableRefreshContinuation(TripsViewModel tripsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = tripsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope dispatch3 = (NcsScope) obj;
        EnableRefreshContinuation continuation = (EnableRefreshContinuation) create((Continuation2) obj2, dispatch3);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new EnableRefreshContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        ((DrivingStyleService) this.viewModel.service).pauseCollection(true);
        return Unit.INSTANCE;
    }
}
