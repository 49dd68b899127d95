package rounding;

import kotlin.math.MathKt;

/**
 * Rounding to whole numbers (Kotlin's roundToLong, callable as a class member).
 */
public final class Rounding {
    private Rounding() {
    }

    /** The value rounded to the nearest long, half up; NaN throws IllegalArgumentException. */
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
