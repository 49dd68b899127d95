/*
 * Calls ClickableSurfaces.clickableSurface with the captured enabled flag, click callback, color
 * and content lambda, over a background that uses the theme's surface color and a rounded shape
 * built from the theme's medium shape. The same low-two-bits test as the row lambdas decides
 * whether the call is skipped.
 */
package app.ui.components;

import app.theme.ThemeAccess;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonPanelLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final long color;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ButtonPanelLambda(boolean enabled, Function0 onClick, long color, androidx.compose.runtime.internal.ComposableLambda content) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w0.o_2 p12 = (w0.o_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && p12.y()) {
            p12.L();
        } else {
            // The theme is looked up twice, once for the surface color and once for the shape; the
            // remaining clickableSurface arguments are passed as null, 0L, 0.0f or 0.
            androidx.compose.ui.Modifier composeRef = ui.FoundationModifiers.background(androidx.compose.ui.Modifier.Companion, ThemeAccess.currentTheme(p12).colors.surface, shapes.Shapes.rounded(ThemeAccess.currentTheme(p12).shapes.medium));
            material.ClickableSurfaces.clickableSurface(this.enabled, this.onClick, composeRef, this.color, null, null, null, 0L, 0.0f, 0.0f, this.content, p12.real, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
