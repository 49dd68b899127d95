package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Bar colours the map layout applies, as packed Compose colours (longs). PRIMARY is the clear
 * colour drawn while a screen holds the map in fullscreen, SECONDARY the opaque black behind the
 * top inset; DEFAULT_ARGB is the same black as a plain ARGB int.
 */
public final class Color2 {
    public static final int DEFAULT_ARGB = 0xFF000000;
    public static final long PRIMARY = ColorKt.Color(0x00000000);
    public static final long SECONDARY = ColorKt.Color(DEFAULT_ARGB);
    /** The bar colour while the map is fullscreen in landscape (SystemBarsCoroutine). */
    public static final long FULLSCREEN_COLOR = ColorKt.Color(0x00000000);

    private Color2() {
    }
}
