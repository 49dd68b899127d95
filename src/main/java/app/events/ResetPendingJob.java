package app.events;

import runtime.lang.Unit;

import runtime.lambdas.SuspendLambda;

import runtime.functions.Function2;

import widgets.UiComponents;

import runtime.coroutines.Continuation;

import runtime.suspend.CoroutineSingletons;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that forgets the pending snapshot while leaving events untouched.
 */
public final class ResetPendingJob extends SuspendLambda implements Function2 {
    public final EventQueue owner;

    public ResetPendingJob(EventQueue $owner, Continuation $completion) {
        super(2, $completion);
        this.owner = $owner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ResetPendingJob job = (ResetPendingJob) create((Continuation) object2, (NcsScope) object);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation $completion, Object obj) {
        return new ResetPendingJob(this.owner, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure($result);
        // The snapshotted events stay in events and are included in the next copy.
        this.owner.pending = null;
        return Unit.INSTANCE;
    }
}
