package text;

/**
 * Compose's packed text range helpers: a range is one {@code long} with the start index in the
 * high 32 bits and the end index in the low 32 bits; the end may come before the start (a
 * selection made backwards).
 */
public final class TextRange {

    private TextRange() {
    }

    /** The start index as given, which may be greater than the end. */
    public static int start(long range) {
        return (int) (range >> 32);
    }

    /** The end index as given, which may be smaller than the start. */
    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** The smaller of start and end. */
    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    /** The greater of start and end. */
    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    /** Packs a start and an end index into one range value. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
