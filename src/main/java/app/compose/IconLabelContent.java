/*
 * Renders one of three small UI pieces from a single payload and boolean, chosen by caseIndex: an
 * icon with an optional badge (case 0), an optional secondary-text label (case 1), or a tab label
 * coloured by selection (any other value). Each branch first checks the change bits passed by the
 * caller and may return without drawing anything. The payload's runtime type must fit the branch,
 * HazeConfig, String or FavouritesTab respectively, or the cast throws ClassCastException.
 */
package app.compose;

import app.favourites.ui.FavouritesTab;

import features.FeatureIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.calendar.jobs.l1_2;
import app.calendar.jobs.l3;

import app.theme.FontSets;
import app.theme.ThemeAccess;

public final class IconLabelContent implements Function2 {
    public final int caseIndex;
    public final Object payload;
    /**
     * Its meaning depends on the branch: it adds the badge in case 0, decides whether the label
     * appears at all in case 1, and picks the selected colour otherwise.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                w0.o_2 composer = (w0.o_2) composerArg;
                // When the low two bits of the change value equal 2 and composer.y() returns true,
                // the branch calls L() and draws nothing. For example, 6 & 3 is 2, so the y()
                // result decides, while 7 & 3 is 3, so the branch always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                    return unit;
                }
                androidx.compose.ui.graphics.painter.Painter drawableToPainter = MapScreensKt.drawableToPainter(((HazeConfig) payload).resourceId, composer);
                long trailingColor = app.calendar.jobs.ComposeColors.Unspecified;
                androidx.compose.ui.Modifier composeModifier = androidx.compose.ui.Modifier.Companion;
                // The icon keeps an unspecified colour and takes its size from the current theme's
                // iconSize.
                l1_2.a(drawableToPainter, "My left Icon", layout.LayoutModifiers.size(composeModifier, ThemeAccess.currentTheme(composer).sizes.iconSize), trailingColor, composer, 3120, 0);
                if (this.flag) {
                    // The badge takes its size from the theme's badgeSize and is offset by 8 and
                    // -8 from where it would otherwise sit.
                    ji.d_2.k(K2.c_2.G(2131232259, 6, composer), null, layout.LayoutModifiers.offset(layout.LayoutModifiers.size(composeModifier, ThemeAccess.currentTheme(composer).sizes.badgeSize), 8, -8), null, null, 0.0f, null, composer, 48, 120);
                }
                return unit;
            case 1:
                w0.o_2 composer2 = (w0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.y()) {
                    composer2.L();
                    return unit;
                }
                // With flag false, this branch draws nothing after the guard.
                if (this.flag) {
                    androidx.compose.ui.text.font.FontFamily fontFamily = FontSets.fontFamily;
                    long color = ThemeAccess.currentTheme(composer2).colors.secondaryText;
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontSets.regular;
                    // The font size comes from converting 12 through dpToTextUnit, and the colour
                    // is the theme's secondaryText.
                    long textUnit = MapScreensKt.dpToTextUnit(12, composer2);
                    androidx.compose.ui.text.TextStyle textStyle = app.theme.TextStyles.textStyle(color, textUnit, fontWeight, null, fontFamily, 0L, 0, 0L, 16777176);
                    l3.b((String) payload, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65534);
                }
                return unit;
            default:
                w0.o_2 composer3 = (w0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.y()) {
                    composer3.L();
                    return unit;
                }
                String title = FeatureIterator.resolveText(((FavouritesTab) payload).label, composer3);
                androidx.compose.ui.text.TextStyle style = ThemeAccess.currentTheme(composer3).typography.tabLabel;
                long color2;
                // Selected tabs use the theme's selected colour; all others use the onSurface
                // colour of the theme's colour scheme.
                if (this.flag) {
                    composer3.R(-1925001168);
                    color2 = ThemeAccess.currentTheme(composer3).colors.selected;
                    composer3.p(false);
                } else {
                    composer3.R(-1925000115);
                    androidx.compose.material3.ColorScheme scheme = ThemeAccess.currentTheme(composer3).colors.scheme;
                    composer3.p(false);
                    color2 = app.calendar.jobs.ColorSchemes.onSurface(scheme);
                }
                l3.b(title, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer3, 0, 0, 65530);
                return unit;
        }
    }

    public IconLabelContent(Object payload, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * A shortcut for the label branch that fixes caseIndex to 1 with a String payload.
     */
    public IconLabelContent(boolean flag, String text) {
        this.caseIndex = 1;
        this.flag = flag;
        this.payload = text;
    }
}
