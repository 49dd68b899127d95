package app.callback;

import app.debug.DebugLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small no-argument callbacks of the service screens, chosen by kind.
 * <ul>
 *   <li>17: the payment methods fragment of a service details screen was shown for a purchase;
 *   it is noted in the debug log (GUESS: the original action is not known).</li>
 * </ul>
 */
public final class ResponseCallback implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 17:
                DebugLog.log("GSDS payment methods shown " + target);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No ResponseCallback of kind " + kind);
        }
    }
}
