package utils;

import kotlin.math.MathKt;

/**
 * Rounding and release-log helpers of the image and map jobs.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The value rounded to the nearest int (half up); NaN throws. */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** Writes the line to the release log. */
    public static void trace(String message) {
        debug.DebugLog.trace(message);
    }
}
