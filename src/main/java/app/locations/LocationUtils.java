package app.locations;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import app.calendar.jobs.l3;

/**
 * Small composables of the saved-locations lists, called from the minified Compose lambdas.
 */
public final class LocationUtils {
    /** Text defaults mask for {@link #groupTitle}: everything but text, modifier, overflow and maxLines. */
    private static final int GROUP_TITLE_DEFAULTS = 0x1FFFF & ~(1 | 2 | (1 << 11) | (1 << 13));

    private LocationUtils() {
    }

    /**
     * A favourites group's name as the title of its row: one line, ellipsized, taking the row's
     * remaining width, in the current text style.
     */
    public static void groupTitle(RowScope scope, String name, w0.o_2 composer, int changed) {
        Modifier modifier = layout.LayoutModifiers.weight(scope, Modifier.Companion, 1.0f);
        l3.b(name, modifier, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0,
                GROUP_TITLE_DEFAULTS);
    }

    /** The same composable as {@link #groupTitle}, under the name its restart lambda calls. */
    public static void renderLabel(RowScope scope, String name, w0.o_2 composer, int changed) {
        groupTitle(scope, name, composer, changed);
    }
}
