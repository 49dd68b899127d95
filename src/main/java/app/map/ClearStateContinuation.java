/*
 * Runs as a Kotlin suspend block on a MapPresenter: it logs a debug marker, drops the ready flag
 * to false if it is currently set, and clears the pending callback. invoke builds a fresh copy
 * through create and runs invokeSuspend at once. The body never suspends, so a single call
 * completes it and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import debug.DebugLog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Logs a marker, resets the ready state if set and clears the pending callback. */
public final class ClearStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object owner, Object continuation) {
        return ((ClearStateContinuation) create((NcsScope) owner, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        return new ClearStateContinuation(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ReleaseLog releaseLog = ReleaseLogHolder.LOG;
        DebugLog.log("NeM oMGD 2");
        int flags = MapPresenter.INITIAL_STATE;
        // The write happens only when isReady reports true, so an already-false flow is not given
        // a new value.
        if (owner.isReady()) {
            owner.isReadyFlow.setValue(Boolean.FALSE);
        }
        owner.pendingCallback.set(null);
        return Unit.INSTANCE;
    }

    public ClearStateContinuation(MapPresenter owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    public final MapPresenter owner;
}
