/*
 * Two-argument suspend lambda bound to an AppStatusReporter, which flush passes to the sequence
 * iterator builder. create makes a fresh instance for the same owner and stores the first argument
 * in receiver. invoke calls create and runs the body of that new instance once with Unit.
 * invokeSuspend first rethrows a failed incoming result, then walks the owner's pending metric
 * values.
 */
package app.telematics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import barcode.writer.HashUtil;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

public final class SendStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Continuation receiver;
    public final AppStatusReporter owner;

    public SendStatusCoroutine(AppStatusReporter owner, Continuation $completion) {
        // An arity of 2 matches the two arguments that invoke takes.
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SendStatusCoroutine coroutine = (SendStatusCoroutine) this.create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // A new instance per call keeps the receiver of one run separate from that of any other.
        SendStatusCoroutine coroutine = new SendStatusCoroutine(this.owner, completion);
        coroutine.receiver = (Continuation) scope;

        return (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is thrown before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        Iterator iterator = ((Iterable) this.owner.pendingMetrics.values()).iterator();
        if (iterator.hasNext()) {
            throw HashUtil.nextCastFailure(iterator);
        }

        // With no pending metrics the body ends without producing any item, so flush gets an empty
        // list from it.
        return Unit.INSTANCE;
    }
}
