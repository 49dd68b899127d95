package colors;

/** Helpers for packed Compose colour values (androidx.compose.ui.graphics.Color as a long). */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * The same colour with its alpha set to percent (0-100) of full opacity. sRGB colours keep
     * ARGB in the upper 32 bits; other colour spaces keep alpha as a 10-bit fraction in bits 6-15.
     */
    public static long withAlphaPercent(int percent, long color) {
        float alpha = Math.max(0, Math.min(100, percent)) / 100f;
        if ((color & 0x3fL) == 0L) {
            int argb = (int) (color >>> 32);
            int a = Math.round(alpha * 255f);
            argb = (argb & 0x00ffffff) | (a << 24);
            return ((long) argb & 0xffffffffL) << 32;
        }
        long a10 = Math.round(alpha * 1023f) & 0x3ffL;
        return (color & ~(0x3ffL << 6)) | (a10 << 6);
    }
}
