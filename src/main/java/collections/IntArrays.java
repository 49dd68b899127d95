package collections;

/**
 * Lookups on int arrays for Java callers (the kotlin.collections.ArraysKt.contains of an IntArray).
 */
public final class IntArrays {
    private IntArrays() {
    }

    /** Whether value occurs in array. */
    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }
}
