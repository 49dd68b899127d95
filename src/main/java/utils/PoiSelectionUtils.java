package utils;

import java.util.Objects;

/**
 * Comparison of POI category selections.
 */
public final class PoiSelectionUtils {
    private PoiSelectionUtils() {
    }

    /** Null-safe equality of two selections. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
