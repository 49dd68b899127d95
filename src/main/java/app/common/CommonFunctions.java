package app.common;

import app.log.ReleaseLogHolder;

/**
 * Small shared helpers of the compose views.
 */
public final class CommonFunctions {
    private CommonFunctions() {
    }

    /** Writes {@code message} to the app's release log at debug level. */
    public static void logDebug(String message) {
        ReleaseLogHolder.instance.debug(message);
    }
}
