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
}
