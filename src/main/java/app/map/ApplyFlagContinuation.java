/*
 * Coroutine body that writes a captured boolean into a MapViewModel's routeModeFlag and then calls
 * MapViewModel.refreshFlags on it. invoke builds a fresh copy through create and runs
 * invokeSuspend at once with Unit, which it also returns. create copies the view model and flag
 * into the new instance, and the body never suspends.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widgets.UiComponents;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel controller;
    public final boolean flag;

    public ApplyFlagContinuation(MapViewModel mapViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.controller = mapViewModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        ApplyFlagContinuation created = (ApplyFlagContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyFlagContinuation(controller, continuation, flag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result passed in is rethrown here, before the flag is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel controller = this.controller;
        // The flag is written before refreshFlags runs, so the refresh reads the new value.
        controller.routeModeFlag.set(this.flag);
        MapViewModel.refreshFlags(controller);
        return Unit.INSTANCE;
    }
}
