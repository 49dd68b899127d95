/*
 * Draws one of two pieces of content in the colours the theme assigns to a route. Kind 0 draws a
 * tinted image with the description "Back", and any other kind draws a title-style text padded
 * using spacing.itemGap. ButtonContentComposable uses kind 0 as the content of its icon button.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;
import kotlin.Unit;

public final class IconOrLabelComposable implements Function2 {
    public final int kind;
    public final RouteSettings shape;

    public IconOrLabelComposable(RouteSettings routeSettings, int i) {
        this.kind = i;
        this.shape = routeSettings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                w0.o_2 composer = (w0.o_2) composerArg;
                // Work is skipped only when the low two bits of changedArg are 2 and composer.y()
                // is true; for example, 6 can skip, but 5 never does.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    androidx.compose.ui.graphics.painter.Painter painter = K2.c_2.G(2131231738, 6, composer);
                    // The tint is looked up from the current theme on each run, using the stored
                    // shape; a null shape is passed to forRoute as it is.
                    long tint = ThemeAccess.currentTheme(composer).colors.forRoute(this.shape).tint;
                    widgets.Images.image(painter, "Back", null, null, null, 0.0f, graphics.Graphics.tint(tint, 5), composer, 48, 60);
                }
                return Unit.INSTANCE;
            default:
                w0.o_2 composer2 = (w0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.y()) {
                    composer2.L();
                } else {
                    String string = R6.b_2.M(2131953128, composer2);
                    androidx.compose.ui.text.TextStyle textStyle = ThemeAccess.currentTheme(composer2).typography.titleStyle;
                    // Both the text colour and the text style come from the current theme each
                    // time this runs, and shape selects the colour set.
                    long textColor = ThemeAccess.currentTheme(composer2).colors.forRoute(this.shape).textColor;
                    androidx.compose.ui.Modifier fillModifierCompanion = androidx.compose.ui.Modifier.Companion;
                    app.calendar.jobs.l3.b(string, layout.LayoutModifiers.padding(0.0f, ThemeAccess.currentTheme(composer2).spacing.itemGap, 1, fillModifierCompanion), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65528);
                }
                return Unit.INSTANCE;
        }
    }
}
