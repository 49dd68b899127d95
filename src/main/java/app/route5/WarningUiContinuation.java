/*
 * Calling invoke builds a fresh copy through create, bound to the caller's continuation, and runs
 * its invokeSuspend, which publishes the one captured warning state to the model without
 * suspending.
 */
package app.route5;

import app.favourites.WarningState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched for each warning state the warnings manager delivers: publishes it to
 * the warnings view model's panels (WarningUiContinuationKt.updateWarningUi), in the model's scope.
 */
public final class WarningUiContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WarningsViewModelImpl model;
    public final WarningState warningState;

    public WarningUiContinuation(WarningsViewModelImpl model, WarningState warningState, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.warningState = warningState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same model and state; the first argument is
        // ignored.
        return new WarningUiContinuation(this.model, this.warningState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WarningUiContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the panels are updated only on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        WarningUiContinuationKt.updateWarningUi(this.model, this.warningState);
        return Unit.INSTANCE;
    }
}
