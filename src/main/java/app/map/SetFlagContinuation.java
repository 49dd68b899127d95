package app.map;

import Ef.Unit;
import If.Continuation2;
import Jf.CoroutineSingletons;
import Kf.SuspendLambda;
import Tf.Function2;
import Wi.UiComponents;
import app.cache.scope.NcsScope;

/**
 * Coroutine body that writes the captured boolean into mapViewAttachedFlag; SetMapFlagContinuation
 * writes mapNotDetachedFlag instead.
 */
public final class SetFlagContinuation extends SuspendLambda implements Function2 {
    public final MapViewModel mapViewModel;
    public final boolean enabled;

    public SetFlagContinuation(MapViewModel mapViewModel, Continuation2 continuation, boolean enabled) {
        super(2, continuation);
        this.mapViewModel = mapViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        SetFlagContinuation setFlagContinuation = (SetFlagContinuation) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        setFlagContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        // The same boolean is copied into each new instance, so a relaunch applies the same value
        // again.
        return new SetFlagContinuation(this.mapViewModel, continuation, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(result);
        this.mapViewModel.mapViewAttachedFlag.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
