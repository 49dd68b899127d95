/*
 * Copies a panel visibility flag into TripDetailsViewModel.collapsed, as a coroutine body that
 * onVisibilityChanged launches in the model's scope. invoke builds a fresh copy through create and
 * runs it at once. invokeSuspend first rethrows any failure passed in as its result, and only then
 * sets the flag.
 */
package app.lannetra;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TripDetailsFlagUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TripDetailsViewModel viewModel;
    public final boolean visible;

    public TripDetailsFlagUpdate(TripDetailsViewModel vm, boolean visible, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TripDetailsFlagUpdate update = (TripDetailsFlagUpdate) create((NcsScope) p1, (Continuation) p2);
        update.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new TripDetailsFlagUpdate(this.viewModel, this.visible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The model exposes this field through isVisible.
        this.viewModel.collapsed.set(this.visible);
        return Unit.INSTANCE;
    }
}
