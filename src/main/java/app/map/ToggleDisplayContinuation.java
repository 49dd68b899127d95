package app.map;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import runtime.Unit;

/** Set display toggle. */
public final class ToggleDisplayContinuation extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object owner, Object continuation) {
        return ((ToggleDisplayContinuation) create((Continuation2) continuation, (NcsScope) owner)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object owner) {
        // Copies host and visible into a new instance.
        return new ToggleDisplayContinuation(host, continuation, visible);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the toggle is written.
        UiComponents.rethrowIfFailure(result);
        // Writes the captured flag; the scope argument plays no part.
        host.displayToggle.set(visible);
        return Unit.INSTANCE;
    }

    public ToggleDisplayContinuation(MapController host, Continuation2 continuation, boolean visible) {
        super(2, continuation);
        this.host = host;
        this.visible = visible;
    }

    public final MapController host;
    public final boolean visible;
}
