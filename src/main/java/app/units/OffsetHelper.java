package app.units;

/**
 * Integer offsets packed into a long as Compose's IntOffset does: x in the high 32 bits, y in the
 * low 32 bits.
 */
public final class OffsetHelper {
    private OffsetHelper() {
    }

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static int x(long packed) {
        return (int) (packed >> 32);
    }

    public static int y(long packed) {
        return (int) packed;
    }

    /** The sum of two packed offsets, component by component. */
    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }
}
