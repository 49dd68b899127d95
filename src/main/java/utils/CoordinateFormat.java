package utils;

import java.util.Objects;

import geo.Coordinate;

/**
 * Coordinate text and comparison helpers.
 */
public final class CoordinateFormat {
    private CoordinateFormat() {
    }

    /** Appends the angle as degrees, minutes and seconds with its hemisphere letter, e.g. 12°30'00" S. */
    public static void appendCoordinate(StringBuffer sb, double value, char positiveChar, char negativeChar) {
        sb.append(Coordinate.toDms(value, positiveChar, negativeChar));
    }

    /** Null-safe equality. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Same as {@link #equal}. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
