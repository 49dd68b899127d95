package textcache;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

import units.CacheConfig;

/**
 * The inputs a text measurement was set up for: layout direction, the style with its defaults
 * resolved, the density and the font resolver. {@link #last} keeps the most recently built one
 * so a following request with the same inputs can reuse it (see R.AppHelpers.cachedPainter).
 */
public final class HazeConfig {
    /** The config built last, or null before the first one. */
    public static HazeConfig last;

    public final LayoutDirection layoutDirection;
    public final TextStyle style;
    public final CacheConfig density;
    public final FontFamily.Resolver fontResolver;

    public HazeConfig(LayoutDirection layoutDirection, TextStyle style, CacheConfig density, FontFamily.Resolver fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
