/*
 * Two translucent overlay colors as packed Compose color longs, set once at class load: white at
 * alpha 150 and black at alpha 120, out of 255.
 */
package app.map;

public abstract class MapOverlayColors {
    public static final long translucentBlack;
    public static final long translucentWhite;

    static {
        long p1 = androidx.compose.ui.graphics.ColorKt.Color(255, 255, 255, 150);
        translucentWhite = p1;
        long p2 = androidx.compose.ui.graphics.ColorKt.Color(0, 0, 0, 120);
        translucentBlack = p2;
    }
}
