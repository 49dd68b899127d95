package widgets;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Compose's Image, for Java callers passing the app's composer. */
public final class Images {
    private Images() {
    }

    /**
     * Draws {@code painter} (Compose's {@code Image}); {@code changed} and {@code defaults} are
     * Image's own flags (the same parameters in the same order).
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, runtime.Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer.real, changed, defaults);
    }
}
