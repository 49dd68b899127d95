package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import widgets.UiComponents;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import diagnostics.DebugLog;
import functions.Function2;
import runtime.Unit;

/** Logs a marker, resets the ready state if set and clears the pending callback. */
public final class ClearStateContinuation extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object owner, Object continuation) {
        return ((ClearStateContinuation) create((Continuation2) continuation, (NcsScope) owner)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object owner) {
        return new ClearStateContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UiComponents.rethrowIfFailure(result);
        ReleaseLog releaseLog = ReleaseLogHolder.LOG;
        // Writes a fixed marker to the debug log before any state changes.
        DebugLog.log("NeM oMGD 2");
        int flags = MapPresenter.STATE_FLAG;
        // The ready state is reset to false only when it is currently ready.
        if (owner.isReady()) {
            owner.readyState.updateState(null, Boolean.FALSE);
        }
        // The pending callback is cleared in every case, even when the presenter was not ready.
        owner.pendingCallback.set(null);
        return Unit.INSTANCE;
    }

    public ClearStateContinuation(MapPresenter owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    public final MapPresenter owner;
}
