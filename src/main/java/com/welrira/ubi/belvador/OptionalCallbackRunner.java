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
 * Coroutine body that runs an optional listener once and returns Unit.
 */
public final class OptionalCallbackRunner extends SuspendLambda implements Function2 {

    public final Function0 callback;

    public OptionalCallbackRunner(Function0 listener, Continuation2 completion) {
        super(2, completion);
        this.callback = listener;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each invocation works on a fresh copy that holds the same listener.
        OptionalCallbackRunner instance = (OptionalCallbackRunner) r((Continuation2) p2, scope);

        Unit unit = Unit.INSTANCE;
        instance.t(unit);
        return unit;
    }

    @Override
    public final Continuation2 r(Continuation2 continuation2, Object any) {
        return new OptionalCallbackRunner(this.callback, continuation2);
    }

    @Override
    public final Object t(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A prior failure is rethrown before the listener is considered.
        UiComponents.rethrowIfFailure(result);

        Function0 listener = this.callback;
        // With a null listener nothing runs and Unit is still returned.
        if (listener != null) {
            listener.invoke();
        }

        return Unit.INSTANCE;
    }
}
