package helpers;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

/** Small shared helpers of the minified code: release-log lines and rounding. */
public final class Helpers {

    private Helpers() {
    }

    /** Appends a time-stamped line to the shared in-memory release log. */
    public static void logDebug(String message) {
        ReleaseLog log = ReleaseLogHolder.instance;
        if (log != null) {
            log.debug(message);
        }
    }

    /**
     * Kotlin's {@code Double.roundToInt()}: rounds half up to the nearest int, clamping to the int
     * range; NaN cannot be rounded and throws.
     */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }
}
