package app.geometry;

/**
 * Reads the dimensions of a Compose size packed into a long: width in the high 32 bits, height
 * in the low 32 bits, each a float's bits.
 */
public final class SizeBits {
    private SizeBits() {
    }

    /** The width of the packed size. */
    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The height of the packed size. */
    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
