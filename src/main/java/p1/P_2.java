package p1;

/**
 * Reads a text range packed into one long the way Compose's TextRange packs it: the start in the
 * upper 32 bits and the end in the lower 32 bits. The start may lie after the end (a reversed
 * selection), so min and max order the two.
 */
public final class P_2 {
    private P_2() {
    }

    /** Start offset of the packed range. */
    public static int start(long range) {
        return (int) (range >> 32);
    }

    /** End offset of the packed range. */
    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /** Whether two packed ranges are equal. */
    public static boolean a(long range, long other) {
        return range == other;
    }

    /** Length of the range, max minus min. */
    public static int c(long range) {
        return d(range) - e(range);
    }

    /** The larger of start and end. */
    public static int d(long range) {
        return Math.max(start(range), end(range));
    }

    /** The smaller of start and end. */
    public static int e(long range) {
        return Math.min(start(range), end(range));
    }
}
