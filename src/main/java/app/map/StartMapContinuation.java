package app.map;

import Ef.Unit;
import If.Continuation2;
import Jf.CoroutineSingletons;
import Kf.SuspendLambda;
import Tf.Function2;
import Wi.UiComponents;
import app.cache.scope.NcsScope;

/**
 * Coroutine body that closes the presenter's connection; launched by MapSetupContinuation as the
 * last step of map setup.
 */
public final class StartMapContinuation extends SuspendLambda implements Function2 {
    public final MapPresenter mapPresenter;

    public StartMapContinuation(MapPresenter mapPresenter, Continuation2 continuation) {
        super(2, continuation);
        this.mapPresenter = mapPresenter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        StartMapContinuation startMapContinuation = (StartMapContinuation) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned, so this body never suspends.
        startMapContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new StartMapContinuation(this.mapPresenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work is done.
        UiComponents.rethrowIfFailure(result);
        NcsScope.closeConnection(this.mapPresenter);
        return Unit.INSTANCE;
    }
}
