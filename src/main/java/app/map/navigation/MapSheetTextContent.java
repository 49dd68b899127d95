/*
 * Composable lambda that passes text to l3.b with a style chosen by kind. Kind 0 uses the theme's
 * headline style and the third TextAlign value. Kind 1 uses the body style. Kind 2 uses the
 * caption style in the theme's primary color, and kind 3 or any other value uses the caption style
 * in the secondary color. Each branch repeats the same skip check before it reads the theme.
 */
package app.map.navigation;

import kotlin.jvm.functions.Function2;
import app.calendar.jobs.l3;
import runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import app.theme.ThemeAccess;
import kotlin.Unit;

public final class MapSheetTextContent implements Function2 {
    public final String text;
    /**
     * Chooses the style branch; any value other than 0, 1 or 2 falls through to the last branch.
     */
    public final int kind;

    public MapSheetTextContent(String text,
                               int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        final Composer composer2;
        switch (kind) {
            case 0:
                composer2 = (Composer) composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextStyle headline = ThemeAccess.currentTheme(composer2).typography.headline;
                    // Takes the third entry of TextAlign.Companion.values(), so reordering that
                    // list changes the alignment; the other branches pass null in this position.
                    l3.b(text, null, 0, 0, null, null, 0, TextAlign.Companion.values().get(2), 0, 0, false, 0, 0, null, headline, composer2, 0, 0, 65022);
                }
                return Unit.INSTANCE;
            case 1:
                composer2 = (Composer) composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // This is the body style, even though the local is named headline.
                    TextStyle headline = ThemeAccess.currentTheme(composer2).typography.body;
                    l3.b(text, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, headline, composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 2:
                composer2 = (Composer) composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextStyle headline = ThemeAccess.currentTheme(composer2).typography.caption;
                    // Reads the theme a second time for the color; this branch passes
                    // colors.primary as the third argument, where the last branch passes
                    // colors.secondary.
                    long colorOnPrimary = ThemeAccess.currentTheme(composer2).colors.primary;
                    l3.b(text, null, colorOnPrimary, 0, null, null, 0, null, 0, 0, false, 0, 0, null, headline, composer2, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 3:
            // case 3 and default share this branch, so an unknown kind renders exactly like kind
            // 3.
            default:
                composer2 = (Composer) composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextStyle headline = ThemeAccess.currentTheme(composer2).typography.caption;
                    long colorOnPrimary = ThemeAccess.currentTheme(composer2).colors.secondary;
                    l3.b(text, null, colorOnPrimary, 0, null, null, 0, null, 0, 0, false, 0, 0, null, headline, composer2, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
