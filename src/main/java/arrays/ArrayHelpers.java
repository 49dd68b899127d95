package arrays;

/** Null-safe first-element helpers for arrays. */
public final class ArrayHelpers {
    private ArrayHelpers() {}

    /** The first element, or null for a null or empty array. */
    public static Object firstOrNull(Object[] array) {
        return array == null || array.length == 0 ? null : array[0];
    }

    /** The first value, or null for a null or empty array. */
    public static Integer firstIntOrNull(int[] array) {
        return array == null || array.length == 0 ? null : Integer.valueOf(array[0]);
    }
}
