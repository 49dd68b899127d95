package geometry;

/** An x/y float offset packed into one long (x in the upper 32 bits). */
public final class PackedOffset {
    /** Two float NaNs packed: no offset set. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float x(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }

    public static float y(long packed) { return Float.intBitsToFloat((int) packed); }

    /** True when either coordinate is NaN or infinite. */
    public static boolean isUndefined(long packed) {
        float x = x(packed), y = y(packed);
        return Float.isNaN(x) || Float.isNaN(y) || Float.isInfinite(x) || Float.isInfinite(y);
    }
}
