package com.welrira.ubi.belvador;

import suspending.SuspendLambda;
import functions.Function1;
import functions.Function2;
import continuations.Continuation2;
import coroutines.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import widgets.UiComponents;
import runtime.Unit;

/**
 * Coroutine body that runs the block once with the stored argument; it never suspends.
 */
public final class SendRequestLambda extends SuspendLambda implements Function2 {

    public final Function1 block;
    public final Object argument;

    public SendRequestLambda(Function1 requestSender, Object param, Continuation2 completion) {
        super(2, completion);
        this.block = requestSender;
        this.argument = param;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // A fresh instance is created for each invocation, so the stored state is never shared
        // between runs.
        SendRequestLambda instance = (SendRequestLambda) r((Continuation2) p2, scope);

        Unit unit = Unit.INSTANCE;

        instance.t(unit);
        return unit;
    }

    @Override
    public final Continuation2 r(Continuation2 continuation2, Object any) {
        return new SendRequestLambda(this.block, this.argument, continuation2);
    }

    @Override
    public final Object t(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the block runs, so the block only runs after a
        // successful resumption.
        UiComponents.rethrowIfFailure(result);

        this.block.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
