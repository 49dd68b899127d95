/*
 * Composable content that draws a favourite item row with a start and an end icon. Variant 0
 * delegates to AnimatedVisibilityHelper.ItemRow and any other variant to AppHelpers.renderItem,
 * each with the same model and icons.
 */
package app.ui.components;

import animation.AnimatedVisibilityHelper;
import app.favourites.FavouriteListItemModel;
import kotlin.Unit;
import functions.Lambda2;
import graphics.IconGraphic;
import R.AppHelpers;
import runtime.ComposeUtils;
import runtime.Composer;

public final class PairContent implements Lambda2 {

    public final int variant;
    public final FavouriteListItemModel model;
    public final IconGraphic startIcon;
    public final IconGraphic endIcon;

    /**
     * The fourth argument is not stored; the fifth selects the variant.
     */
    public PairContent(FavouriteListItemModel favouriteListItemModel, IconGraphic iconGraphic, IconGraphic iconGraphic2, int i11, int i12) {
        this.variant = i12;
        this.model = favouriteListItemModel;
        this.startIcon = iconGraphic;
        this.endIcon = iconGraphic2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flags are only checked by getClass above, which throws on null or a
                // non-Integer value. Fresh flags are derived from 1 on every call instead.
                int iY = ComposeUtils.updateChangedFlags(1);
                IconGraphic startIcon = this.startIcon;
                IconGraphic endIcon = this.endIcon;
                AnimatedVisibilityHelper.ItemRow(this.model, startIcon, endIcon, composer, iY);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iY2 = ComposeUtils.updateChangedFlags(1);
                IconGraphic startIcon2 = this.startIcon;
                IconGraphic endIcon2 = this.endIcon;
                AppHelpers.renderItem(this.model, startIcon2, endIcon2, composer2, iY2);
                break;
        }
        return Unit.INSTANCE;
    }
}
