package geometry;

/**
 * Reads and builds 2-D offsets packed into one long the way Compose's Offset stores them: the x
 * float's bits in the high 32 bits, the y float's bits in the low 32 bits.
 */
public final class Offsets {
    private Offsets() {
    }

    /** The packed offset (x, y). */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The x part of a packed offset. */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y part of a packed offset. */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
