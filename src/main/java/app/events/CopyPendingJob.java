/*
 * Coroutine body that copies the queue's current events into the given list and installs that list
 * as the queue's pending snapshot.
 */
package app.events;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.cache.scope.NcsScope;

import java.util.ArrayList;

public final class CopyPendingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList pending;
    public final EventQueue owner;

    public CopyPendingJob(ArrayList $pending, EventQueue $this, Continuation $completion) {
        super(2, $completion);
        this.pending = $pending;
        this.owner = $this;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CopyPendingJob job = (CopyPendingJob) create((NcsScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new CopyPendingJob(this.pending, this.owner, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The events are copied first, so later additions to events do not show up in the
        // snapshot.
        ArrayList arrayList = new ArrayList(this.owner.events);
        this.pending.addAll(arrayList);
        // The caller's own list becomes owner.pending, so both share it; for example events [a, b]
        // with a passed list [x] leaves pending as [x, a, b].
        this.owner.pending = this.pending;
        return Unit.INSTANCE;
    }
}
