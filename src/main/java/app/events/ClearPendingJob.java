/*
 * Coroutine body that removes the events held in the queue's pending snapshot from its events
 * list, then drops the snapshot.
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

public final class ClearPendingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventQueue owner;

    public ClearPendingJob(EventQueue $this, Continuation $completion) {
        super(2, $completion);
        this.owner = $this;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ClearPendingJob job = (ClearPendingJob) create((NcsScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new ClearPendingJob(this.owner, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        EventQueue eventQueue = this.owner;
        ArrayList arrayList = eventQueue.pending;
        // If no snapshot was taken, or it was already cleared or reset, there is nothing to
        // remove.
        if (arrayList == null) {
            return Unit.INSTANCE;
        }
        // ArrayList.removeAll drops every element equal to any snapshot entry, so equal duplicates
        // in events go as well, including ones added after the snapshot. Nulling pending
        // afterwards makes a second run do nothing.
        eventQueue.events.removeAll(arrayList);
        eventQueue.pending = null;
        return Unit.INSTANCE;
    }
}
