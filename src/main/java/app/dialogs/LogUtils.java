package app.dialogs;

import app.debug.DebugLog;

/**
 * Logging helpers for failures worth a line in the release log: a message prefix followed by the
 * value that caused the failure.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /** Logs prefix + value, e.g. "IDP parse fail for : geo:0,0?q=x". */
    public static void logError(String prefix, String value) {
        DebugLog.log(prefix + value);
    }
}
