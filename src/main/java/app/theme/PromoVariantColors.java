package app.theme;

import app.calendar.jobs.ComposeColors;

import debug.DebugFormat;

import text.ActionParser;

import app.ui.UiUtils;

/**
 * Nine colors held as packed long values; equals, hashCode and toString all walk the fields in
 * declaration order, so a new field has to be added to each of them, in the same position.
 */
public final class PromoVariantColors {
    public final long primary;
    public final long secondary;
    public final long textAccented;
    public final long surfaceMenu;
    public final long textOnSurfaceMenu;
    public final long rankingSpecialSurface;
    public final long rankingFinishedSpecialSurface;
    public final long surface2;
    public final long stroke;
    /** The variant's accent colour, as route screens name it: {@link #primary}. */
    public final long accent;
    /** The tint of the variant's icons: {@link #primary}. */
    public final long tint;
    /** The colour of text in the variant's colours: {@link #textAccented}. */
    public final long textColor;
    /** The colour of content on the variant's menu surface: {@link #textOnSurfaceMenu}. */
    public final long content;
    /** The variant's background (its menu surface): {@link #surfaceMenu}. */
    public final long background;
    /** The variant's border colour: {@link #stroke}. */
    public final long border;
    /** The variant's own colour, as a single value: {@link #primary}. */
    public final long value;
    /** The colour of the variant's icons (the dashboard help icon): {@link #primary}, like {@link #tint}. */
    public final long iconColor;
    /** The variant's colour for accents such as progress indicators: its primary colour. */
    public final long color;
    /** The indicator (underline) colour of a focused text field in the variant's colours: {@link #primary}. */
    public final long indicator;
    /** The tint of the variant's title-bar icons (settings, help): {@link #primary}. */
    public final long icon;

    public PromoVariantColors(long primary, long secondary, long textAccented, long surfaceMenu, long textOnSurfaceMenu, long rankingSpecialSurface, long rankingFinishedSpecialSurface, long surface2, long stroke) {
        this.primary = primary;
        this.secondary = secondary;
        this.textAccented = textAccented;
        this.surfaceMenu = surfaceMenu;
        this.textOnSurfaceMenu = textOnSurfaceMenu;
        this.rankingSpecialSurface = rankingSpecialSurface;
        this.rankingFinishedSpecialSurface = rankingFinishedSpecialSurface;
        this.surface2 = surface2;
        this.stroke = stroke;
        this.accent = primary;
        this.tint = primary;
        this.textColor = textAccented;
        this.content = textOnSurfaceMenu;
        this.background = surfaceMenu;
        this.border = stroke;
        this.value = primary;
        this.iconColor = primary;
        this.color = primary;
        this.indicator = primary;
        this.icon = primary;
    }

    /**
     * The colours of the variants of partner {@code link}: the partner's accent colour (the one its
     * variant titles are shown in) as primary and secondary, the theme's variant colours for the
     * rest.
     */
    public static PromoVariantColors forLink(app.navigation2.LinkType link, android.content.Context context) {
        long accent = androidx.compose.ui.graphics.ColorKt.Color(context.getColor(2131100501));
        return new PromoVariantColors(accent, accent,
                androidx.compose.ui.graphics.ColorKt.Color(context.getColor(2131100481)),
                androidx.compose.ui.graphics.ColorKt.Color(context.getColor(2131100537)),
                androidx.compose.ui.graphics.ColorKt.Color(context.getColor(2131100543)),
                androidx.compose.ui.graphics.ColorKt.Color(context.getColor(2131100544)),
                androidx.compose.ui.graphics.ColorKt.Color(context.getColor(2131100546)),
                androidx.compose.ui.graphics.ColorKt.Color(context.getColor(2131100468)),
                androidx.compose.ui.graphics.ColorKt.Color(context.getColor(2131100479)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoVariantColors)) {
            return false;
        }
        PromoVariantColors promoVariantColors = (PromoVariantColors) obj;
        // Each color is compared through ComposeColors.same, not ==, so equality follows that helper's rule for
        // packed color values.
        return ComposeColors.same(this.primary, promoVariantColors.primary) && ComposeColors.same(this.secondary, promoVariantColors.secondary) && ComposeColors.same(this.textAccented, promoVariantColors.textAccented) && ComposeColors.same(this.surfaceMenu, promoVariantColors.surfaceMenu) && ComposeColors.same(this.textOnSurfaceMenu, promoVariantColors.textOnSurfaceMenu) && ComposeColors.same(this.rankingSpecialSurface, promoVariantColors.rankingSpecialSurface) && ComposeColors.same(this.rankingFinishedSpecialSurface, promoVariantColors.rankingFinishedSpecialSurface) && ComposeColors.same(this.surface2, promoVariantColors.surface2) && ComposeColors.same(this.stroke, promoVariantColors.stroke);
    }

    @Override
    public final int hashCode() {
        // The Color class is touched and nothing read; the hash is built only from the nine fields.
        androidx.compose.ui.graphics.Color.Companion.getClass();
        // Seeded with Long.hashCode(primary) * 31; each UiUtils.e step folds in the next field
        // with multiplier 31, and stroke is added last without a multiplier. Unlike the float
        // classes, the helper takes the multiplier before the value.
        return Long.hashCode(this.stroke) + UiUtils.hashLong(UiUtils.hashLong(UiUtils.hashLong(UiUtils.hashLong(UiUtils.hashLong(UiUtils.hashLong(UiUtils.hashLong(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.textAccented), 31, this.surfaceMenu), 31, this.textOnSurfaceMenu), 31, this.rankingSpecialSurface), 31, this.rankingFinishedSpecialSurface), 31, this.surface2);
    }

    @Override
    public final String toString() {
        String primaryText = ComposeColors.describe(this.primary);
        String secondaryText = ComposeColors.describe(this.secondary);
        String textAccentedText = ComposeColors.describe(this.textAccented);
        String surfaceMenuText = ComposeColors.describe(this.surfaceMenu);
        String textOnSurfaceMenuText = ComposeColors.describe(this.textOnSurfaceMenu);
        String rankingSpecialSurfaceText = ComposeColors.describe(this.rankingSpecialSurface);
        String rankingFinishedSpecialSurfaceText = ComposeColors.describe(this.rankingFinishedSpecialSurface);
        String surface2Text = ComposeColors.describe(this.surface2);
        String strokeText = ComposeColors.describe(this.stroke);
        // Each append ends with the label for the next value, so the labels stay aligned only
        // while the chain follows declaration order.
        StringBuilder builder = ActionParser.i("PromoVariantColors(primary=", primaryText, ", secondary=", secondaryText, ", textAccented=");
        UiUtils.appendAll(builder, textAccentedText, ", surfaceMenu=", surfaceMenuText, ", textOnSurfaceMenu=");
        UiUtils.appendAll(builder, textOnSurfaceMenuText, ", rankingSpecialSurface=", rankingSpecialSurfaceText, ", rankingFinishedSpecialSurface=");
        UiUtils.appendAll(builder, rankingFinishedSpecialSurfaceText, ", surface2=", surface2Text, ", stroke=");
        return DebugFormat.finish(builder, strokeText, ")");
    }
}
