/*
 * Coroutine body that discards the queue's pending snapshot without touching its events list.
 */
package app.events;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.cache.scope.NcsScope;

public final class ResetPendingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventQueue owner;

    public ResetPendingJob(EventQueue $owner, Continuation $completion) {
        super(2, $completion);
        this.owner = $owner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh job for the given continuation and runs its body at once with Unit.
        ResetPendingJob job = (ResetPendingJob) create((NcsScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new ResetPendingJob(this.owner, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Unlike ClearPendingJob, this leaves the snapshotted events in events. A later
        // ClearPendingJob then finds no snapshot and does nothing until CopyPendingJob takes a new
        // one.
        this.owner.pending = null;
        return Unit.INSTANCE;
    }
}
