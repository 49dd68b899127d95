/*
 * Wraps a no-argument callback as a two-argument suspend lambda so it can be launched in a
 * coroutine scope. Invoking it builds a fresh copy bound to the given continuation and runs the
 * callback at once, without suspending.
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

public final class CallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;

    public CallbackLambda(Function0 listener, Continuation completion) {
        super(2, completion);
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        CallbackLambda instance = (CallbackLambda) create(scope, (Continuation) p2);

        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;

    }

    @Override
    public final Continuation create(Object any, Continuation continuation2) {
        return new CallbackLambda(this.callback, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, so the callback never runs after an
        // error; the callback must be non-null, since it is invoked without a check.
        kotlin.ResultKt.throwOnFailure(result);

        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
