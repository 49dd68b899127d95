package app.map;

import app.cache.scope.NcsScope;
import base.Unit;
import continuations.Continuation2;
import functions.Function2;
import lambdas.SuspendLambda;
import widgets.UiComponents;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that sets the map's route-mode flag and then refreshes the dependent flags.
 */
public final class ApplyFlagContinuation extends SuspendLambda implements Function2 {
    public final MapViewModel controller;
    public final boolean flag;

    public ApplyFlagContinuation(MapViewModel mapViewModel, Continuation2 continuation, boolean z) {
        super(2, continuation);
        this.controller = mapViewModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        ApplyFlagContinuation created = (ApplyFlagContinuation) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new ApplyFlagContinuation(controller, continuation, flag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        UiComponents.rethrowIfFailure(obj);
        MapViewModel controller = this.controller;
        // The flag is set before the refresh so that refreshFlags reads the new value.
        controller.routeModeFlag.set(this.flag);
        MapViewModel.refreshFlags(controller);
        return Unit.INSTANCE;
    }
}
