package app.calendar.jobs;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Material 3 {@code Icon} drawn from a painter, under the name the app's button contents call it;
 * the same as {@link l1_2#a}.
 */
public final class Icons {
    private Icons() {
    }

    /**
     * The painter as an icon with its content description; {@code tint} is a packed Color, and
     * the modifier and tint take their defaults when their bits (4 and 8) are set in
     * {@code defaults}.
     */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint,
                            runtime.Composer composer, int changed, int defaults) {
        l1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
