package app.events;

import runtime.lang.Unit;

import runtime.lambdas.SuspendLambda;

import runtime.functions.Function2;

import widgets.UiComponents;

import runtime.coroutines.Continuation;

import runtime.suspend.CoroutineSingletons;

import app.cache.scope.NcsScope;

import com.welrira.scribe.model.events.BaseClientEvent;

/**
 * Coroutine body that appends one event to the queue's events list.
 */
public final class AddEventJob extends SuspendLambda implements Function2 {
    public final BaseClientEvent event;
    public final EventQueue owner;

    public AddEventJob(EventQueue $owner, BaseClientEvent $event, Continuation $completion) {
        super(2, $completion);
        this.owner = $owner;
        this.event = $event;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The scope is unused by create; a fresh job is built with the given continuation and run
        // at once.
        AddEventJob job = (AddEventJob) create((Continuation) object2, (NcsScope) object);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation $completion, Object obj) {
        return new AddEventJob(this.owner, this.event, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure($result);
        // The events list is not synchronized, so this add is meant to run on the queue's
        // single-thread dispatcher.
        this.owner.events.add(this.event);
        return Unit.INSTANCE;
    }
}
