/*
 * Label slot lambda for a button: it passes the stored text to l3.b in the theme's button label
 * style, with the text colour the theme gives for the stored RouteSettings. The kind chosen at
 * construction only changes the receiver name used in the null check; every kind renders the same
 * way. ButtonRowContent builds it with kinds 0 and 1.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.TextStyle;

import app.calendar.jobs.l3;
import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;

public final class ButtonLabelContent implements Function3 {
    /**
     * Selects the switch case; 2 names an outlined button receiver, and any value other than 0, 1
     * or 2 takes the default case.
     */
    public final int kind;
    public final RouteSettings modifier;
    public final String text;

    /**
     * Takes the kind last, unlike the field order; none of the arguments is null-checked here.
     */
    public ButtonLabelContent(RouteSettings modifier, String str, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.text = str;
    }

    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each case casts the three arguments the same way: the row scope, the composer, and the
        // change flags as a Number.
        switch (kind) {
            case 0:
                RowScope neScreenTitleScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(neScreenTitleScope, "$this$TextButton");
                // Skips only when the flags report no relevant change and the composer may skip;
                // otherwise the label is emitted again.
                if ((changed & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The style is read from the current theme on each pass, so a theme change is
                    // picked up on the next recomposition.
                    TextStyle fontFamily = ThemeAccess.currentTheme(composer).typography.buttonLabel;
                    // colorFor maps the stored RouteSettings to a colour whose value becomes the
                    // text colour.
                    long value = ThemeAccess.currentTheme(composer).colors.colorFor(this.modifier).value;
                    l3.b(this.text, null, value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, fontFamily, composer, 0, 0, 65530);
                    break;
                }
            case 1:
                RowScope neScreenTitleScope2 = (RowScope) p0;
                Composer composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(neScreenTitleScope2, "$this$TextButton");
                if ((changed2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    TextStyle fontFamily2 = ThemeAccess.currentTheme(composer2).typography.buttonLabel;
                    long value2 = ThemeAccess.currentTheme(composer2).colors.colorFor(this.modifier).value;
                    l3.b(this.text, null, value2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, fontFamily2, composer2, 0, 0, 65530);
                    break;
                }
            case 2:
                RowScope neScreenTitleScope3 = (RowScope) p0;
                Composer composer3 = (Composer) p1;
                int changed3 = ((Number) p2).intValue();
                // Only this case names the outlined button receiver in the null check; the
                // rendering matches the other cases.
                Intrinsics.checkNotNullParameter(neScreenTitleScope3, "$this$OutlinedButton");
                if ((changed3 & 17) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    TextStyle fontFamily3 = ThemeAccess.currentTheme(composer3).typography.buttonLabel;
                    long value3 = ThemeAccess.currentTheme(composer3).colors.colorFor(this.modifier).value;
                    l3.b(this.text, null, value3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, fontFamily3, composer3, 0, 0, 65530);
                    break;
                }
            // Default covers every kind not matched above and repeats the text-button rendering.
            default:
                RowScope neScreenTitleScope4 = (RowScope) p0;
                Composer composer4 = (Composer) p1;
                int changed4 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(neScreenTitleScope4, "$this$TextButton");
                if ((changed4 & 17) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    TextStyle fontFamily4 = ThemeAccess.currentTheme(composer4).typography.buttonLabel;
                    long value4 = ThemeAccess.currentTheme(composer4).colors.colorFor(this.modifier).value;
                    l3.b(this.text, null, value4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, fontFamily4, composer4, 0, 0, 65530);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
