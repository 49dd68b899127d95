/*
 * Runs one step of a coroutine that writes a single boolean into a multi-point panel's enabled
 * state. MultiPointViewModelImpl launches it on its scope. The Kotlin coroutine machinery calls
 * invoke, which builds a fresh instance through create and then runs invokeSuspend once to
 * completion.
 */
package app.route.multipoint;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.cache.scope.NcsScope;

public final class AcceptInteractionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiPointViewModelImpl panel;
    public final boolean accept;

    public AcceptInteractionsJob(MultiPointViewModelImpl panel, boolean accept, Continuation continuation) {
        super(2, continuation);
        this.panel = panel;
        this.accept = accept;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        // create copies the captured panel and flag into a new instance bound to the given
        // continuation, so each launch runs on its own object.
        AcceptInteractionsJob job = (AcceptInteractionsJob) this.create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AcceptInteractionsJob(this.panel, this.accept, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the enabled state is written only after a
        // successful resume.
        kotlin.ResultKt.throwOnFailure(result);
        // Writing the captured flag into the panel's enabled state is the job's only effect.
        this.panel.enabledState.set(this.accept);
        return Unit.INSTANCE;
    }
}
