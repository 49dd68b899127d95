/*
 * A one-step coroutine body that copies a captured title observable's current value into a
 * ParkingViewModelImpl's own title field. invoke builds a fresh copy through create, bound to the
 * given continuation, and runs its body straight away.
 */
package app.parking.panel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import androidx.databinding.ObservableField;

public final class ParkingSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParkingViewModelImpl this$0;
    public final ObservableField $title;

    public ParkingSyncCoroutine(ParkingViewModelImpl parkingViewModelImpl, ObservableField observableField, Continuation continuation) {
        super(2, continuation);
        this.this$0 = parkingViewModelImpl;
        this.$title = observableField;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        // The first argument is cast to NcsScope, but it is only passed on to create, which does
        // not use it.
        ParkingSyncCoroutine coroutine = (ParkingSyncCoroutine) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParkingSyncCoroutine(this.this$0, this.$title, continuation);
    }

    // Copies the observed value into the view model's title.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.title.set(this.$title.get());
        return Unit.INSTANCE;
    }
}
