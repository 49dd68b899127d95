package app.route.multipoint;

import Ef.Unit;

import Jf.CoroutineSingletons;

import If.Continuation;

import Kf.SuspendLambda;

import Tf.Function2;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that sets the panel's enabled state to the requested value.
 */
public final class AcceptInteractionsJob extends SuspendLambda implements Function2 {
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
        AcceptInteractionsJob job = (AcceptInteractionsJob) this.r((Continuation) continuation, ncsScope);
        Unit unit = Unit.a;
        job.t(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object value) {
        // Each run gets a fresh instance carrying the same panel and value.
        return new AcceptInteractionsJob(this.panel, this.accept, continuation);
    }

    @Override
    public final Object t(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any state changes.
        Wi.k_2.k0(result);
        this.panel.enabledState.r(this.accept);
        return Unit.a;
    }
}
