package util;

/**
 * Helpers of the map views: picking the nearest value from a fixed set (the zoom levels).
 */
public final class ScopeHelper {
    private ScopeHelper() {
    }

    /**
     * The element of {@code levels} nearest to {@code value}; on a tie the earlier one. An empty
     * array throws NoSuchElementException.
     */
    public static float closest(float value, float[] levels) {
        if (levels.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        float best = levels[0];
        float bestDistance = Math.abs(best - value);
        for (int i = 1; i < levels.length; i++) {
            float distance = Math.abs(levels[i] - value);
            if (distance < bestDistance) {
                best = levels[i];
                bestDistance = distance;
            }
        }
        return best;
    }
}
