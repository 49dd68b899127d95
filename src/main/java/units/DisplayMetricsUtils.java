package units;

/**
 * Reads packed Compose text units (TextUnit): the low 32 bits hold the float value, bits 32 to 39
 * the unit type.
 */
public final class DisplayMetricsUtils {
    private DisplayMetricsUtils() {
    }

    /** The float value of a packed text unit, e.g. 14 for 14.sp. */
    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
