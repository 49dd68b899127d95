/*
 * Two composable bodies, chosen by kind, that share one set of list inputs. Kind 0 draws the list
 * with padding from theme spacing and hands it a remembered kind 0 EntryListContent. Kind 1 builds
 * a card modifier from the theme's spacing, shapes, effects and colours. It passes H2_2.a a
 * content lambda that is a new kind 0 ScreenContent over the same fields, so the card hosts that
 * same list.
 */
package app.ui.actions;

import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;

import java.util.List;

import app.calendar.jobs.H2_2;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set by the caller: 0 selects the list body, and any other value selects the card body that
     * wraps it.
     */
    public final int kind;
    public final List items;
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final RouteSettings style;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function1 content;
    public final androidx.compose.runtime.MutableState colors;

    public ScreenContent(List items, String title, kotlin.jvm.functions.Function0 onClick, RouteSettings style, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.MutableState colors, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.onClick = onClick;
        this.style = style;
        this.onRefresh = onRefresh;
        this.content = content;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                w0.o_2 composer = (w0.o_2) obj;
                // Skips through composer.L() only when the low two flag bits equal 2 and
                // composer.y() holds.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    androidx.compose.ui.Modifier listModifier = layout.LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, ThemeAccess.current(composer).spacing.listHorizontal, ThemeAccess.current(composer).spacing.listVertical);
                    composer.R(-1224400529);
                    List destination = this.items;
                    // Every input except colors is checked, and | makes all checks run on each
                    // pass. A new colors MutableState on its own therefore keeps the previously
                    // remembered EntryListContent and its old state object.
                    boolean changed = composer.h(destination) | composer.f(this.title) | composer.f(this.onClick);
                    RouteSettings destination2 = this.style;
                    // A null style maps to -1, which no ordinal equals, so switching between null
                    // and a real value still yields a different number.
                    boolean anyChanged = changed | composer.d(destination2 == null ? -1 : destination2.ordinal()) | composer.f(this.onRefresh) | composer.f(this.content);
                    Object value = composer.H();
                    if (anyChanged || value == w0.l_2.a) {
                        RouteSettings style = this.style;
                        kotlin.jvm.functions.Function0 function0 = this.onRefresh;
                        List list = this.items;
                        String str = this.title;
                        kotlin.jvm.functions.Function0 function02 = this.onClick;
                        kotlin.jvm.functions.Function1 function1 = this.content;
                        androidx.compose.runtime.MutableState colors = this.colors;
                        // Arguments follow EntryListContent's parameter order: onClick becomes the
                        // title row action, and onRefresh becomes the retry action given to rows.
                        EntryListContent listContent = new EntryListContent(style, function02, function0, function1, str, list, colors);
                        composer.b0(listContent);
                        value = listContent;
                    }
                    kotlin.jvm.functions.Function1 pageItem = (kotlin.jvm.functions.Function1) value;
                    composer.p(false);
                    K2.c_2.b(listModifier, null, null, null, null, null, false, pageItem, composer, 0, 254);
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                w0.o_2 composer = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
                    // Theme values feed a nested modifier chain: padding from
                    // spacing.cardHorizontal, the cornerRadius shape, effects.cardShadow, then
                    // borderWidth with colors.card. A background in colors.card with the same
                    // shape wraps it all.
                    androidx.compose.ui.Modifier cardModifier = ui.FoundationModifiers.background(a.a_2.q(ji.d_2.V(android.support.v4.media.session.b_2.o(layout.LayoutModifiers.padding(ThemeAccess.current(composer).spacing.cardHorizontal, 0.0f, 2, base), j0.e_2.a(ThemeAccess.current(composer).shapes.cornerRadius)), ThemeAccess.current(composer).effects.cardShadow, null, 0L, 30), ThemeAccess.current(composer).shapes.borderWidth, ThemeAccess.current(composer).colors.card, j0.e_2.a(ThemeAccess.current(composer).shapes.cornerRadius)), ThemeAccess.current(composer).colors.card, j0.e_2.a(ThemeAccess.current(composer).shapes.cornerRadius));
                    kotlin.jvm.functions.Function1 content = this.content;
                    androidx.compose.runtime.MutableState colors = this.colors;
                    List items = this.items;
                    String title = this.title;
                    kotlin.jvm.functions.Function0 onClick = this.onClick;
                    RouteSettings style = this.style;
                    kotlin.jvm.functions.Function0 onRefresh = this.onRefresh;
                    // A fresh kind 0 instance is built on each pass and wrapped by E0.i_2.b with a
                    // fixed key, so the card's content is the list body above.
                    ScreenContent screenContent = new ScreenContent(items, title, onClick, style, onRefresh, content, colors, 0);
                    H2_2.a(cardModifier, null, 0L, 0L, 0.0f, 0.0f, null, E0.i_2.b(-1766145718, screenContent, composer), composer, 12582912, 126);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
