/*
 * Passes every image argument unchanged to widgets.Images.image, so the tutorial pages can draw a
 * painter through this class with the app's composer and Compose's changed and default flags.
 */
package shared;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Compose helpers shared by the tutorial pages (ResponseUtil.TutorialImagePage). */
public final class SharedHelpers {
    /**
     * The private constructor stops the class from being instantiated.
     */
    private SharedHelpers() {
    }

    /** Draws the painter (Compose's Image), as {@link widgets.Images#image}. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, runtime.Composer composer, int changed,
            int defaults) {
        widgets.Images.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer, changed, defaults);
    }
}
