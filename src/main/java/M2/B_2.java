package M2;

import androidx.media3.common.util.Util;

/**
 * Array searches under the short names callers use; they are media3's Util searches.
 */
public final class B_2 {
    private B_2() {
    }

    /**
     * The index of the first element greater than value (or equal to it when inclusive) in the
     * sorted array; array.length when there is none (Util.binarySearchCeil, not kept in bounds).
     */
    public static int a(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
