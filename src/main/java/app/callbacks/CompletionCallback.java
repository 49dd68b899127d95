package app.callbacks;

import alternatives.StateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Completion handler of a deferred, chosen by kind.
 * Kind 6: back press. The deferred holds the map state after the state machine saw the back
 * press; when the press changed no state (or the deferred failed), nothing on the map consumed
 * it and the fallback runs.
 */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final int kind;
    public final CompletableDeferred deferred;
    public final Function0 fallback;

    public CompletionCallback(int kind, CompletableDeferred deferred, Function0 fallback) {
        this.kind = kind;
        this.deferred = deferred;
        this.fallback = fallback;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 6) {
            StateInfo state = cause == null ? (StateInfo) deferred.getCompleted() : null;
            boolean handled = state != null && !(state.added.isEmpty() && state.removed.isEmpty());
            if (!handled) {
                fallback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
