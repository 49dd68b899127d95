package app.callbacks;

import app.debug.DebugLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of a diagnostic crash report sent in the background: when the report has
 * been handed over it writes a debug line. The number tells the call sites apart.
 */
public final class Callbacks implements Function1 {
    public final int kind;

    public Callbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        DebugLog.log("MSR unnoticed exception diagnostic report sent");
        return Unit.INSTANCE;
    }
}
