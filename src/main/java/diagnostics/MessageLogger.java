package diagnostics;

import debug.DebugLog;

/** Writes diagnostic lines to the shared release log. */
public final class MessageLogger {
    private MessageLogger() {
    }

    /** Logs {@code prefix} followed by {@code value} as one line. */
    public static void logPair(String prefix, Object value) {
        DebugLog.log(prefix, value);
    }
}
