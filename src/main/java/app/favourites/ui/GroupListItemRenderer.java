/*
 * Renders a favourites group through a Function3 body chosen by variant. The default variant calls
 * ResponseUtil.scaffold and passes it a ScreenContentLambda, a nested variant-0 renderer for the
 * same model, and EmptyStateComposables.emptyComposable. Variant 0 shows the group's name through
 * LocationUtils.groupTitle inside a RowScope.
 */
package app.favourites.ui;

import app.compose.ScreenContentLambda;
import app.favourites.GroupSelectableFavouritesModel;
import app.locations.LocationUtils;
import app.util.ResponseUtil;
import kotlin.Unit;

public final class GroupListItemRenderer implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the title body; any other value takes the scaffold branch.
     */
    public final int variant;
    public final GroupSelectableFavouritesModel model;

    public GroupListItemRenderer(GroupSelectableFavouritesModel groupSelectableFavouritesModel, int i) {
        this.variant = i;
        this.model = groupSelectableFavouritesModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.layout.RowScope listItemScope = (androidx.compose.foundation.layout.RowScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // When none of the bits in mask 6 are set, bit 4 or bit 2 is OR-ed in according to
                // composer.f(listItemScope). For example, flags 16 with f returning false become
                // 18, and 18 & 19 = 18, so composer.y() then decides whether to skip.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.f(listItemScope) ? 4 : 2;
                }
                if ((iIntValue & 19) != 18 || !composer.y()) {
                    // Only the bits in mask 14 are passed on to the title call.
                    LocationUtils.groupTitle(listItemScope, this.model.group.name, composer, iIntValue & 14);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            default:
                w0.o_2 composer2 = (w0.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // Here the mask is 17: flags 0 give 0, which is not 16, so the scaffold is always
                // built on that call.
                if ((iIntValue2 & 17) != 16 || !composer2.y()) {
                    GroupSelectableFavouritesModel groupSelectableFavouritesModel = this.model;
                    // The title slot is a new variant-0 renderer over the same model, so the group
                    // name appears inside the scaffold's layout.
                    ResponseUtil.scaffold(null, E0.i_2.b(930237056, new ScreenContentLambda(groupSelectableFavouritesModel, 6), composer2), E0.i_2.b(1344729641, new GroupListItemRenderer(groupSelectableFavouritesModel, 0), composer2), EmptyStateComposables.emptyComposable, false, false, null, 0L, composer2, 3504, 241);
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
        }
    }
}
