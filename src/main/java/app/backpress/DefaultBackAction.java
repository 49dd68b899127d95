package app.backpress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import debug.DebugLog;

/**
 * Fallback for a back press that the map state machine did not consume, chosen by kind.
 * Kind 20: a back press coming from a map view (not from the activity, which passes its own
 * fallback that closes the screen); there is nothing left to close, so it is only logged.
 */
public final class DefaultBackAction implements Function0<Unit> {
    public final int kind;

    public DefaultBackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        DebugLog.log("MAC back press not consumed, kind " + kind);
        return Unit.INSTANCE;
    }
}
