package sharedutils;

/** Packing helpers shared by the Compose geometry code. */
public final class SharedFunctions {

    private SharedFunctions() {
    }

    /** Compose's packed Offset: x's float bits in the high 32 bits, y's in the low 32 bits. */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
