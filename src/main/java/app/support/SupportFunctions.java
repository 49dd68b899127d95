package app.support;

/**
 * Packs two Dp values into the long a DpOffset holds (x in the high 32 bits, y in the low 32
 * bits, each as its float's bits), as the inlined {@code DpOffset(x, y)} constructor does.
 */
public final class SupportFunctions {

    private SupportFunctions() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
