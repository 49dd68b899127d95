/*
 * Runs an optional no-argument callback as a two-argument suspend lambda. invoke builds a fresh
 * copy tied to the supplied continuation, executes it straight away and returns Unit without ever
 * suspending.
 */
package com.welrira.ubi.belvador;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;
import kotlin.Unit;

public final class OptionalCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;

    public OptionalCallbackLambda(Function0 listener, Continuation completion) {
        super(2, completion);
        this.callback = listener;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // create ignores the scope argument; only the callback and the new continuation carry over
        // to the copy.
        OptionalCallbackLambda instance = (OptionalCallbackLambda) create(scope, (Continuation) p2);

        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation2) {
        return new OptionalCallbackLambda(this.callback, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the callback can run.
        kotlin.ResultKt.throwOnFailure(result);

        Function0 listener = this.callback;
        // A null callback is allowed and simply turns the lambda into a no-op.
        if (listener != null) {
            listener.invoke();
        }

        return Unit.INSTANCE;
    }
}
