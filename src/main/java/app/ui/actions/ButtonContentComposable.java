/*
 * Supplies button content for a route. invoke either skips its work or, depending on kind, builds
 * an icon button whose icon comes from IconOrLabelComposable, a padded clickable text styled from
 * the theme colours for the route, or a call to h_2.e whose label depends on whether a route name
 * is set. All three pass onClick into what they build, and shape is read either for colours or to
 * choose the label.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;
import kotlin.Unit;

public final class ButtonContentComposable implements Function2 {
    public final int kind;
    public final RouteSettings shape;
    public final Function0 onClick;

    /**
     * This constructor always gives kind 0, the icon button; the other constructor takes the kind
     * explicitly and takes shape first.
     */
    public ButtonContentComposable(Function0 onClick, RouteSettings shape) {
        this.kind = 0;
        this.onClick = onClick;
        this.shape = shape;
    }

    public ButtonContentComposable(RouteSettings shape, Function0 onClick, int i) {
        this.kind = i;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        w0.o_2 composer = (w0.o_2) composerArg;
        // Work is skipped only when the low two bits of the changed value equal 2 and composer.y()
        // is true. For example, 2 or 6 can skip, while 0, 1 or 3 always compose.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            switch (kind) {
                case 0:
                    // The icon lambda is IconOrLabelComposable with kind 0, which draws the "Back"
                    // image tinted for this shape.
                    androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, (kotlin.jvm.functions.Function2) E0.i_2.b(-1109035760, new IconOrLabelComposable(this.shape, 0), composer), composer.real, 0x30000, 30);
                    return Unit.INSTANCE;
                case 1:
                    String string = R6.b_2.M(2131951825, composer);
                    androidx.compose.ui.text.TextStyle textStyle = ThemeAccess.currentTheme(composer).typography.bodyStyle;
                    long textColor = ThemeAccess.currentTheme(composer).colors.forRoute(this.shape).textColor;
                    // The horizontal and vertical padding both come from the spacing of the
                    // current theme, and onClick is attached through
                    // FoundationModifiers.clickable.
                    app.calendar.jobs.l3.b(string, ui.FoundationModifiers.clickable(layout.LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, ThemeAccess.currentTheme(composer).spacing.horizontalPadding, 0.0f, ThemeAccess.currentTheme(composer).spacing.horizontalPadding, ThemeAccess.currentTheme(composer).spacing.verticalPadding, 2), false, null, onClick, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    return Unit.INSTANCE;
                default:
                    // A null shape, or a shape whose routeName is null, takes the first string
                    // resource; any other shape takes the second.
                    RouteSettings shape = this.shape;
                    // The label depends on whether a route name is set.
                    androidx.databinding.h_2.e(R6.b_2.M((shape == null || shape.routeName == null) ? 2131951729 : 2131952325, composer), onClick, this.shape, null, null, composer, 0, 24);
                    return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
