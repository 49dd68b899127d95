/*
 * Coroutine body that copies one ObservableBoolean's current value into a MapViewModel: its
 * routeModeState and the plain observables of its traffic, sound and alternatives states. invoke
 * builds a new instance through create and runs invokeSuspend immediately with Unit. The source is
 * read once, so all four targets receive the same value.
 */
package app.map;

import androidx.databinding.ObservableBoolean;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widgets.UiComponents;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlagsSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ObservableBoolean isRouteModeFlag;

    public final MapViewModel controller;

    /**
     * The continuation sits between the view model and the flag here, and create keeps that order.
     */
    public FlagsSyncContinuation(MapViewModel mapViewModel, Continuation continuation, ObservableBoolean observableBoolean) {
        super(2, continuation);
        this.isRouteModeFlag = observableBoolean;
        this.controller = mapViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        FlagsSyncContinuation created = (FlagsSyncContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlagsSyncContinuation(controller, continuation, isRouteModeFlag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any observable is written.
        kotlin.ResultKt.throwOnFailure(obj);

        boolean isRouteMode = this.isRouteModeFlag.get();

        MapViewModel mapViewModel = this.controller;
        mapViewModel.routeModeState.set(isRouteMode);
        // Only getObservable is written here; the sync observables are set by
        // SyncLiveDataContinuation.
        mapViewModel.trafficState.getObservable().set(isRouteMode);
        mapViewModel.soundState.getObservable().set(isRouteMode);
        mapViewModel.alternativesState.getObservable().set(isRouteMode);

        return Unit.INSTANCE;
    }
}
