package app.geometry;

/**
 * Reads the coordinates of a Compose offset packed into a long: x in the high 32 bits, y in the
 * low 32 bits, each a float's bits.
 */
public final class PointBits {
    private PointBits() {
    }

    /** The x coordinate of the packed offset. */
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y coordinate of the packed offset. */
    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
