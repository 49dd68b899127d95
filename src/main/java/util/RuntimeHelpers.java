package util;

import kotlin.math.MathKt;

/**
 * Small runtime helpers callable from Java: failing with an IllegalStateException and rounding.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Throws an IllegalStateException with the message; never returns. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The value rounded to the nearest int (half up); NaN throws. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
