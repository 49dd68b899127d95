package app.map;

import Ef.Unit;
import If.Continuation2;
import Jf.CoroutineSingletons;
import Kf.SuspendLambda;
import Tf.Function2;
import Wi.UiComponents;
import app.cache.scope.NcsScope;

/**
 * Coroutine body that writes the captured boolean into the view model's mapNotDetachedFlag.
 */
public final class SetMapFlagContinuation extends SuspendLambda implements Function2 {
    public final MapViewModel mapViewModel;
    public final boolean enabled;

    public SetMapFlagContinuation(MapViewModel mapViewModel, Continuation2 continuation, boolean enabled) {
        super(2, continuation);
        this.mapViewModel = mapViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        SetMapFlagContinuation setMapFlagContinuation = (SetMapFlagContinuation) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        setMapFlagContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        // The flag value is carried into each new instance, so a relaunch sets the same value.
        return new SetMapFlagContinuation(this.mapViewModel, continuation, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(result);
        // Differs from SetFlagContinuation only in the flag it writes; keep the two apart when
        // editing.
        this.mapViewModel.mapNotDetachedFlag.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
