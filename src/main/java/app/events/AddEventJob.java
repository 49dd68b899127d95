/*
 * Coroutine body that appends one client event to the events list of its owning EventQueue.
 */
package app.events;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.cache.scope.NcsScope;

import com.welrira.scribe.model.events.BaseClientEvent;

public final class AddEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseClientEvent event;
    public final EventQueue owner;

    public AddEventJob(EventQueue $owner, BaseClientEvent $event, Continuation $completion) {
        super(2, $completion);
        this.owner = $owner;
        this.event = $event;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh job bound to the given continuation and runs its body straight
        // away, with Unit as the resumed value.
        AddEventJob job = (AddEventJob) create((NcsScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new AddEventJob(this.owner, this.event, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; otherwise the body never suspends, so
        // the event is added and Unit is returned in one step.
        kotlin.ResultKt.throwOnFailure($result);
        this.owner.events.add(this.event);
        return Unit.INSTANCE;
    }
}
