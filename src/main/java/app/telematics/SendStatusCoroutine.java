package app.telematics;

import lang.Unit;

import coroutines.SuspendLambda;

import functions.Function2;

import widgets.UiComponents;

import errors.HashUtil;

import suspension.CoroutineSingletons;

import continuation.Continuation2;

import scope.CoroutineScope;

import java.util.Iterator;

/**
 * Coroutine body that walks the owner's pending metrics; it returns Unit only when that map is
 * empty.
 */
public final class SendStatusCoroutine extends SuspendLambda implements Function2 {

    public Continuation2 receiver;
    public final AppStatusReporter owner;

    public SendStatusCoroutine(AppStatusReporter owner, Continuation2 $completion) {
        this.owner = owner;
        super(2, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance bound to the given scope and runs it at once; the result of
        // invokeSuspend is discarded and Unit is returned.
        SendStatusCoroutine coroutine = (SendStatusCoroutine) this.create((Continuation2) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object scope) {
        SendStatusCoroutine coroutine = new SendStatusCoroutine(this.owner, completion);
        coroutine.receiver = (Continuation2) scope;

        return (Continuation2) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before any work.
        UiComponents.rethrowIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        Iterator iterator = ((Iterable) this.owner.pendingMetrics.values()).iterator();
        // Any pending metric ends the body with the error from castError, so a non-empty map never
        // yields Unit.
        if (iterator.hasNext()) {
            throw HashUtil.castError(iterator);
        }

        return Unit.INSTANCE;
    }
}
