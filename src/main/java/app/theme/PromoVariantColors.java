package app.theme;

import P0.r_2;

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
        // Each color is compared through r_2.c, not ==, so equality follows that helper's rule for
        // packed color values.
        return r_2.c(this.primary, promoVariantColors.primary) && r_2.c(this.secondary, promoVariantColors.secondary) && r_2.c(this.textAccented, promoVariantColors.textAccented) && r_2.c(this.surfaceMenu, promoVariantColors.surfaceMenu) && r_2.c(this.textOnSurfaceMenu, promoVariantColors.textOnSurfaceMenu) && r_2.c(this.rankingSpecialSurface, promoVariantColors.rankingSpecialSurface) && r_2.c(this.rankingFinishedSpecialSurface, promoVariantColors.rankingFinishedSpecialSurface) && r_2.c(this.surface2, promoVariantColors.surface2) && r_2.c(this.stroke, promoVariantColors.stroke);
    }

    @Override
    public final int hashCode() {
        // r_2.h is read and dropped; the hash is built only from the nine fields.
        int ignored = r_2.h;
        // Seeded with Long.hashCode(primary) * 31; each UiUtils.e step folds in the next field
        // with multiplier 31, and stroke is added last without a multiplier. Unlike the float
        // classes, the helper takes the multiplier before the value.
        return Long.hashCode(this.stroke) + UiUtils.e(UiUtils.e(UiUtils.e(UiUtils.e(UiUtils.e(UiUtils.e(UiUtils.e(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.textAccented), 31, this.surfaceMenu), 31, this.textOnSurfaceMenu), 31, this.rankingSpecialSurface), 31, this.rankingFinishedSpecialSurface), 31, this.surface2);
    }

    @Override
    public final String toString() {
        String primaryText = r_2.i(this.primary);
        String secondaryText = r_2.i(this.secondary);
        String textAccentedText = r_2.i(this.textAccented);
        String surfaceMenuText = r_2.i(this.surfaceMenu);
        String textOnSurfaceMenuText = r_2.i(this.textOnSurfaceMenu);
        String rankingSpecialSurfaceText = r_2.i(this.rankingSpecialSurface);
        String rankingFinishedSpecialSurfaceText = r_2.i(this.rankingFinishedSpecialSurface);
        String surface2Text = r_2.i(this.surface2);
        String strokeText = r_2.i(this.stroke);
        // Each append ends with the label for the next value, so the labels stay aligned only
        // while the chain follows declaration order.
        StringBuilder builder = ActionParser.i("PromoVariantColors(primary=", primaryText, ", secondary=", secondaryText, ", textAccented=");
        UiUtils.r(builder, textAccentedText, ", surfaceMenu=", surfaceMenuText, ", textOnSurfaceMenu=");
        UiUtils.r(builder, textOnSurfaceMenuText, ", rankingSpecialSurface=", rankingSpecialSurfaceText, ", rankingFinishedSpecialSurface=");
        UiUtils.r(builder, rankingFinishedSpecialSurfaceText, ", surface2=", surface2Text, ", stroke=");
        return DebugFormat.finish(builder, strokeText, ")");
    }
}
