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
 * Coroutine body that invokes a listener which must be present.
 */
public final class CallbackLambda extends SuspendLambda implements Function2 {

    public final Function0 callback;

    public CallbackLambda(Function0 listener, Continuation2 completion) {
        super(2, completion);
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // A new instance is made for each run, carrying the same listener.
        CallbackLambda instance = (CallbackLambda) r((Continuation2) p2, scope);

        Unit unit = Unit.INSTANCE;
        instance.t(unit);
        return unit;

    }

    @Override
    public final Continuation2 r(Continuation2 continuation2, Object any) {
        return new CallbackLambda(this.callback, continuation2);
    }

    @Override
    public final Object t(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, so the listener never runs.
        UiComponents.rethrowIfFailure(result);

        // There is no null check here; a null listener throws.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
