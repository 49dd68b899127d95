package media.util;

import android.util.Log;

/**
 * State checks and error logging of the media playback code.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Logs an error with its cause. */
    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
