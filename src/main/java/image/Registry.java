package image;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Compose's {@code Image} of a painter for the app's Java composables. */
public final class Registry {
    private Registry() {
    }

    /**
     * The image of {@code painter} laid out with {@code modifier}, drawn through {@code colorFilter}
     * (null draws it as it is), fitted and centred; a null alignment centres it. {@code alpha} and
     * {@code extra} are left at their defaults when bits 5 and 6 of {@code defaults} are set.
     */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                             ColorFilter colorFilter, float alpha, Object extra, runtime.Composer composer,
                             int changed, int defaults) {
        float drawAlpha = (defaults & 32) != 0 ? 1.0f : alpha;
        ImageKt.Image(painter, contentDescription, modifier == null ? Modifier.Companion : modifier,
                alignment == null ? Alignment.Companion.getCenter() : alignment, ContentScale.Companion.getFit(),
                drawAlpha, colorFilter, composer.real, 0, 0);
    }
}
