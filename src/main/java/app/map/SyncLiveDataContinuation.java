/*
 * Coroutine body that copies one ObservableBoolean's value into the sync observables of a
 * MapViewModel's traffic, sound and alternatives states. invoke builds a fresh instance through
 * create and runs invokeSuspend at once with Unit, which it returns. Unlike FlagsSyncContinuation
 * it leaves routeModeState and the plain observables alone.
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

public final class SyncLiveDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MapViewModel controller;

    public final ObservableBoolean flag;

    public SyncLiveDataContinuation(MapViewModel mapViewModel, Continuation continuation, ObservableBoolean observableBoolean) {
        super(2, continuation);
        this.controller = mapViewModel;
        this.flag = observableBoolean;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        SyncLiveDataContinuation created = (SyncLiveDataContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncLiveDataContinuation(this.controller, continuation, this.flag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed incoming result is rethrown before any observable is written.
        kotlin.ResultKt.throwOnFailure(obj);

        MapViewModel mapViewModel = this.controller;
        ObservableBoolean flag = this.flag;
        // Traffic, sound and alternatives are written in that order, each from the flag's value
        // read at that step.
        mapViewModel.trafficState.getSyncObservable().set(flag.get());
        mapViewModel.soundState.getSyncObservable().set(flag.get());
        mapViewModel.alternativesState.getSyncObservable().set(flag.get());

        return Unit.INSTANCE;
    }
}
