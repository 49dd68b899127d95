package debug;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

/**
 * Static entry points to the shared release log: every call appends one time-stamped line
 * to {@link ReleaseLogHolder#releaseLog}, the ring buffer that is read back with its
 * {@code toString()} (for example into diagnostic reports).
 */
public final class DebugLog {

    /** The shared release log that all methods write to. */
    public static final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;

    private DebugLog() {
    }

    public static void log(String message) {
        releaseLog.log(message);
    }

    /** Logs {@code prefix} followed by {@code value}. */
    public static void log(String prefix, Object value) {
        releaseLog.log(prefix + value);
    }

    public static void print(String message) {
        releaseLog.log(message);
    }

    public static void debug(String message) {
        releaseLog.log(message);
    }

    public static void d(String message) {
        releaseLog.log(message);
    }

    public static void info(String message) {
        releaseLog.log(message);
    }

    public static void trace(String message) {
        releaseLog.log(message);
    }

    public static void write(String message) {
        releaseLog.log(message);
    }

    public static void error(String message) {
        releaseLog.log(message);
    }

    public static void warn(String message) {
        releaseLog.log(message);
    }
}
