package units;

/**
 * Packing of two ints into one long, the way Compose stores an IntSize or IntOffset: the first
 * value in the high 32 bits and the second in the low 32 bits.
 */
public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }
}
