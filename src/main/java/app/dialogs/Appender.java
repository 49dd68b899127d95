package app.dialogs;

import androidx.work.WorkInfo;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

/**
 * Small string helpers: lines for the shared release log made of a prefix and a value, and the
 * tail ends of generated toString builders.
 */
public final class Appender {
    /** The shared release log that the log helpers write to. */
    public static final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;

    private Appender() {
    }

    /** Logs the prefix followed by the value, for example "H sDN " and a tag. */
    public static void append(String prefix, Object value) {
        releaseLog.log(prefix + value);
    }

    public static void log(String prefix, Object value) {
        releaseLog.log(prefix + value);
    }

    public static void logConcat(String prefix, Object value) {
        releaseLog.log(prefix + value);
    }

    public static void concat(String prefix, Object value) {
        releaseLog.log(prefix + value);
    }

    /** Appends the value and the closing character and returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    /** Appends a number, a label, a value and the next label, in that order. */
    public static void appendFields(StringBuilder builder, int number, String label, String value, String nextLabel) {
        builder.append(number);
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    public static void appendAll(StringBuilder builder, int number, String label, String value, String nextLabel) {
        appendFields(builder, number, label, value, nextLabel);
    }

    /** True once the work has succeeded, failed or been cancelled. */
    public static boolean isFinished(WorkInfo.State state) {
        return state.isFinished();
    }
}
