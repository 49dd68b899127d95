package graphics;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;

/** Colour filters for icons drawn on coloured buttons. */
public final class TintedImagePainter {
    private TintedImagePainter() {
    }

    /** Tints an icon white (source-in), as icons on the dark, filled buttons are drawn. */
    public static final ColorFilter DarkThemeColorFilter = Graphics.tint(ColorKt.Color(0xFFFFFFFF), 5);
}
