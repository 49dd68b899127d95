package app.map;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import runtime.Unit;

/** Set layer toggle. */
public final class ToggleLayerContinuation extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleLayerContinuation) create((Continuation2) continuation, (NcsScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object scope) {
        // Copies host and visible into a new instance; the scope is dropped.
        return new ToggleLayerContinuation(host, continuation, visible);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the toggle is written.
        UiComponents.rethrowIfFailure(result);
        // Only the last value written counts; the scope argument is ignored.
        host.layerToggle.set(visible);
        return Unit.INSTANCE;
    }

    public ToggleLayerContinuation(MapController host, Continuation2 continuation, boolean visible) {
        super(2, continuation);
        this.host = host;
        this.visible = visible;
    }

    public final MapController host;
    public final boolean visible;
}
