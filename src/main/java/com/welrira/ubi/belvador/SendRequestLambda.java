/*
 * Turns a one-argument block, such as a RequestSender, and its argument into a two-argument
 * suspend lambda. invoke builds a fresh copy for the given continuation, applies block to argument
 * immediately and returns Unit.
 */
package com.welrira.ubi.belvador;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;
import kotlin.Unit;

public final class SendRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 block;
    public final Object argument;

    public SendRequestLambda(Function1 requestSender, Object param, Continuation completion) {
        super(2, completion);
        this.block = requestSender;
        this.argument = param;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        SendRequestLambda instance = (SendRequestLambda) create(scope, (Continuation) p2);

        Unit unit = Unit.INSTANCE;

        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation2) {
        // Both block and argument carry over into the copy; the scope parameter is ignored.
        return new SendRequestLambda(this.block, this.argument, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown, so block is not applied after an error.
        kotlin.ResultKt.throwOnFailure(result);

        // The block's return value is dropped, and block must be non-null.
        this.block.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
