/*
 * Serves two composable slots chosen by kind. Kind 0 draws a text field's decoration around the
 * inner text field; it reads the shown text from the shared state, uses the theme content colour
 * for both text colours and passes one colour for both indicators. Any other kind treats the first
 * argument as a RankingEntry2 and returns a Modifier. That modifier is full width, clipped and
 * filled with a rounded theme shape, and carries a 1.5 border coloured from the route held in the
 * same state.
 */
package app.compose;

import app.util4.AppHelpers;
import helpers.RememberHelpers;
import app.map.panel.RankingEntry2;
import app.navigation2.RouteSettings;
import app.calendar.jobs.G1_2;
import app.calendar.jobs.Z2_2;
import app.theme.ThemeAccess;

import w0.L0_2;

// Kind 0 draws the decoration box of a text field; other kinds build the bordered background modifier of a list item.
public final class InputFieldRenderer implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Holds a String when kind is 0 and a RouteSettings for other kinds; the casts in invoke throw
     * ClassCastException if it holds the other type.
     */
    public final androidx.compose.runtime.MutableState state;

    public InputFieldRenderer(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object inner, Object composer, Object flags) {
        androidx.compose.runtime.MutableState state = this.state;
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) inner;
                w0.o_2 composer2 = (w0.o_2) composer;
                int changed = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                // If the caller left the bits under mask 6 clear, 4 or 2 is added depending on
                // composer2.h(innerTextField), so the next test always sees one of them set.
                if ((changed & 6) == 0) {
                    changed |= composer2.h(innerTextField) ? 4 : 2;
                }
                // The composer2.L() path is taken only when the flags masked by 19 equal 18 and
                // composer2.y() is also true. For example, caller flags 16 with h false become
                // 16|2 = 18; any other result draws the decoration box.
                if ((changed & 19) == 18 && composer2.y()) {
                    composer2.L();
                } else {
                    Z2_2 decorationBox = Z2_2.a;
                    String str = (String) state.getValue();
                    composer2.R(1849434622);
                    Object it = composer2.H();
                    // A new interaction source is created only when composer2.H() returns
                    // w0.l_2.a; any other returned object is cast and used as is.
                    if (it == w0.l_2.a) {
                        it = RememberHelpers.newInteractionSource(composer2);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) it;
                    composer2.p(false);
                    androidx.compose.ui.text.input.VisualTransformation transformation = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
                    androidx.compose.foundation.layout.PaddingValues contentPadding = layout.LayoutModifiers.paddingValues(0, 0, 0, 0, 0);
                    G1_2 a = G1_2.a;
                    // This one value fills both indicator colour slots in the colour call below.
                    long indicator = app.calendar.jobs.ComposeColors.Transparent;
                    long focusedTextColor = ThemeAccess.currentTheme(composer2).colors.content;
                    long unfocusedTextColor = ThemeAccess.currentTheme(composer2).colors.content;
                    // Fills every colour slot in the call below except the two text colours and
                    // the two indicator slots.
                    long unset = app.calendar.jobs.ComposeColors.Unspecified;
                    decorationBox.b(str, innerTextField, true, true, transformation, interactionSource, false, null,
                            ComposableHolderPair.titleTextLambda, null, null, null,
                            G1_2.c((androidx.compose.material3.ColorScheme) composer2.k(app.calendar.jobs.O_2.a), composer2).a(focusedTextColor, unfocusedTextColor,
                                    unset, unset, unset, unset, unset, unset, unset, unset, null, indicator, indicator,
                                    unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                                    unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                                    unset, unset, unset, unset, unset, unset),
                            contentPadding, null, composer2, changed << 3 & 112 | 0x6036d80, 102236160, 163520);
                }
                return kotlin.Unit.INSTANCE;
            default:
                RankingEntry2 item = (RankingEntry2) inner;
                w0.o_2 composer3 = (w0.o_2) composer;
                ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                composer3.R(529646175);
                long routeAccentColor;
                // Entries with a score take the theme highlight colour as their fill; other
                // entries use the background colour of the route held in state.
                if (item.hasScore) {
                    composer3.R(-1020577505);
                    routeAccentColor = ThemeAccess.currentTheme(composer3).colors.highlight;
                    composer3.p(false);
                } else {
                    composer3.R(-1020502764);
                    routeAccentColor = ThemeAccess.currentTheme(composer3).colors.forRoute((RouteSettings) state.getValue()).background;
                    composer3.p(false);
                }
                // The same rounded corner radius shapes the clip, the background and the border,
                // so fill and outline share one outline.
                androidx.compose.ui.Modifier modifier = AppHelpers.withBorder(ui.FoundationModifiers.background(androidx.compose.ui.draw.ClipKt.clip(layout.LayoutModifiers.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), shapes.Shapes.rounded(ThemeAccess.currentTheme(composer3).shapes.cornerRadius)), routeAccentColor, shapes.Shapes.rounded(ThemeAccess.currentTheme(composer3).shapes.cornerRadius)), 1.5f, ThemeAccess.currentTheme(composer3).colors.forRoute((RouteSettings) state.getValue()).border, shapes.Shapes.rounded(ThemeAccess.currentTheme(composer3).shapes.cornerRadius));
                composer3.p(false);
                // This kind returns the built Modifier instead of Unit, so its caller must use the
                // result as a modifier.
                return modifier;
        }
    }
}
