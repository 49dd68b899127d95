package com.welrira.ubi.belvador;

import suspending.SuspendLambda;
import functions.Function0;
import functions.Function2;
import continuations.Continuation2;
import coroutines.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import widgets.UiComponents;
import runtime.Unit;

/**
 * Coroutine body that invokes an optional listener once; a null listener does nothing.
 */
public final class OptionalCallbackLambda extends SuspendLambda implements Function2 {

    public final Function0 callback;

    public OptionalCallbackLambda(Function0 listener, Continuation2 completion) {
        super(2, completion);
        this.callback = listener;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call copies the listener into a new instance before running it.
        OptionalCallbackLambda instance = (OptionalCallbackLambda) r((Continuation2) p2, scope);

        Unit unit = Unit.INSTANCE;
        instance.t(unit);
        return unit;
    }

    @Override
    public final Continuation2 r(Continuation2 continuation2, Object any) {
        return new OptionalCallbackLambda(this.callback, continuation2);
    }

    @Override
    public final Object t(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Failures from resumption propagate here, before the listener is touched.
        UiComponents.rethrowIfFailure(result);

        Function0 listener = this.callback;
        // A null listener is allowed and simply skipped.
        if (listener != null) {
            listener.invoke();
        }

        return Unit.INSTANCE;
    }
}
