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

    /**
     * Logs the method that called the caller of this method, with the fragment it ran for when
     * given, e.g. "onBackPressed@ TripsPagerFragment{...} ".
     */
    public static void traceCall(org.slf4j.Logger log, androidx.fragment.app.Fragment fragment) {
        StackTraceElement frame = Thread.currentThread().getStackTrace()[3];
        log.info(frame.getMethodName() + (fragment != null ? "@ " + fragment : "") + " ");
    }

    /** Logs where the caller of this method was called from, as class.method:line. */
    public static void logCallerLocation(org.slf4j.Logger log) {
        StackTraceElement frame = Thread.currentThread().getStackTrace()[4];
        log.info(frame.getClassName() + "." + frame.getMethodName() + ":" + frame.getLineNumber());
    }
}
