/*
 * Draws a full-width horizontal bar as a lazy-list item, using the theme's divider colour and the
 * height captured at construction. The item index is ignored, so every item drawn by this lambda
 * looks the same.
 */
package app.compose.lambdas;

import layout.LayoutModifiers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.FoundationModifiers;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import runtime.Composer;
import layout.Spacers;
import app.theme.ThemeAccess;

public final class FillWidthComposable implements kotlin.jvm.functions.Function4 {
    /**
     * Passed directly to the height modifier as the bar's thickness.
     */
    public final float size;

    public FillWidthComposable(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope)o;
        ((Number)o1).intValue();
        Composer composer = (Composer)o2;
        int changed = ((Number)o3).intValue();
        // Throws if the list scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((changed & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Spacers.Spacer(FoundationModifiers.background(LayoutModifiers.height(LayoutModifiers.fillMaxWidth(Modifier.Companion, 1.0f), size), ThemeAccess.currentTheme(composer).colors.divider, RectangleShapeKt.getRectangleShape()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
