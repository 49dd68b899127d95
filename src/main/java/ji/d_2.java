package ji;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Foundation's {@code Image} composable (a painter drawn with a content description, alignment,
 * content scale, alpha and colour filter), in the compiled form the app's composables call it.
 */
public final class d_2 {
    private d_2() {
    }

    public static void k(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                         ContentScale contentScale, float alpha, ColorFilter colorFilter, runtime.Composer composer,
                         int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer.real, changed, defaults);
    }

    /**
     * Compose's {@code Modifier.shadow(elevation, shape, ...)}: a shadow of {@code elevation} dp
     * cast by {@code shape} ({@link app.images.Registry#shadow}). Bit 1 of {@code defaults} (or a
     * null shape) leaves the shape at its default, a rectangle; bit 3 leaves the colour at Compose's
     * default shadow colour.
     */
    public static Modifier V(Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long color,
                             int defaults) {
        androidx.compose.ui.graphics.Shape used = (shape == null || (defaults & 0x2) != 0)
                ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape;
        return app.images.Registry.shadow(modifier, elevation, used, color, defaults);
    }
}
