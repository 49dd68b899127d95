/*
 * Launches a possibly null no-argument callback inside a coroutine. Each invoke makes a new copy
 * bound to the given continuation, runs it synchronously and returns Unit, with no suspension
 * point.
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

public final class OptionalCallbackRunner extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;

    public OptionalCallbackRunner(Function0 listener, Continuation completion) {
        super(2, completion);
        this.callback = listener;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // create discards the scope passed in; the copy keeps only the callback and the new
        // continuation.
        OptionalCallbackRunner instance = (OptionalCallbackRunner) create(scope, (Continuation) p2);

        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation2) {
        return new OptionalCallbackRunner(this.callback, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is raised as an exception, so the callback is skipped on error.
        kotlin.ResultKt.throwOnFailure(result);

        Function0 listener = this.callback;
        // With a null callback the run completes without doing anything.
        if (listener != null) {
            listener.invoke();
        }

        return Unit.INSTANCE;
    }
}
