package p1;

/** Builds packed text ranges, like Compose's TextRange(start, end) factory. */
public final class o_2 {
    private o_2() {
    }

    /** Packs start and end into one long, start in the upper half; negative offsets are refused. */
    public static long b(int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException("start cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        if (end < 0) {
            throw new IllegalArgumentException("end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
