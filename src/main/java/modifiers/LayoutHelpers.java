package modifiers;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Compose foundation layouts for Java callers holding the app's composer. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /**
     * Compose Image: draws the painter in the modifier's bounds, scaled by contentScale. Arguments
     * marked in the Kotlin default mask take Image's defaults (centre alignment, alpha 1, no filter).
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, runtime.Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer.real, changed, defaults);
    }
}
