package bars;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

/** The bar at the bottom of the portrait map layout's column. */
public final class BottomBarContent {
    private BottomBarContent() {
    }

    /**
     * The GPS bar at the bottom of the map ({@link app.gps2.GpsPanels#renderOverlay}), shown while
     * {@code visible}; the same bar the landscape layout draws there.
     */
    public static void render(ColumnScope scope, Modifier modifier, boolean visible, runtime.Composer composer, int changed) {
        app.gps2.GpsPanels.renderOverlay(scope, modifier, visible, w0.o_2.from(composer), changed & 14);
    }
}
