package app.map;

import androidx.databinding.ObservableBoolean;

import app.cache.scope.NcsScope;
import base.Unit;
import continuations.Continuation2;
import functions.Function2;
import lambdas.SuspendLambda;
import widgets.UiComponents;
import suspension.CoroutineSingletons;

/**
 * Copies the route-mode flag into the map's route-mode state and into the traffic, sound and
 * alternatives toggles.
 */
public final class FlagsSyncContinuation extends SuspendLambda implements Function2 {

    public final ObservableBoolean isRouteModeFlag;

    public final MapViewModel controller;

    public FlagsSyncContinuation(MapViewModel mapViewModel, Continuation2 continuation, ObservableBoolean observableBoolean) {
        super(2, continuation);
        this.isRouteModeFlag = observableBoolean;
        this.controller = mapViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        FlagsSyncContinuation created = (FlagsSyncContinuation) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new FlagsSyncContinuation(controller, continuation, isRouteModeFlag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);

        // The flag is read once, so all four targets receive the same value even if it changes
        // meanwhile.
        boolean isRouteMode = this.isRouteModeFlag.get();

        MapViewModel mapViewModel = this.controller;
        mapViewModel.routeModeState.set(isRouteMode);
        mapViewModel.trafficState.getObservable().set(isRouteMode);
        mapViewModel.soundState.getObservable().set(isRouteMode);
        mapViewModel.alternativesState.getObservable().set(isRouteMode);

        return Unit.INSTANCE;
    }
}
