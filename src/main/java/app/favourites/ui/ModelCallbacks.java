/*
 * Implements a family of one-argument list-item callbacks, chosen by variant. They work on
 * SyviBexListItemModel, FavouriteListItem, SelectableFavouriteListItemModel and
 * FavouriteListItemModel. Every branch casts its argument to the type it expects and then rejects
 * null through checkNotNullParameter, so a wrong type or a null argument throws. Variants 1, 16
 * and 19 return the item's id. Variants 2, 3, 17, 18, 20 and 21 set the item's contextMenuVisible
 * value. The rest return Unit with no further effect.
 */
package app.favourites.ui;

import app.favourites.SyviBexListItemModel;
import app.favourites.FavouriteListItem;
import app.favourites.FavouriteListItemModel;
import app.favourites.SelectableFavouriteListItemModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ModelCallbacks implements kotlin.jvm.functions.Function1 {
    // Selects which list-item callback invoke() performs.
    public final int variant;

    public ModelCallbacks(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The variant is fixed at construction and decides both the expected argument type and the
        // result. A caller must therefore pair each variant with items of the matching type.
        switch (this.variant) {
            // Variants 0, 5 to 8, 10, 11, 13 and 14 take a SyviBexListItemModel and only check
            // that it is not null.
            case 0:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            // The result here is the item's id rather than Unit. Only this variant and variants 16
            // and 19 return something other than Unit.
            case 1:
                SelectableFavouriteListItemModel selectableFavouriteListItemModel = (SelectableFavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(selectableFavouriteListItemModel, "it");
                return selectableFavouriteListItemModel.id;
            case 2:
                // Sets contextMenuVisible to FALSE. Variant 3 below sets the same field to TRUE on
                // the same type, so the two form a matching pair.
                SyviBexListItemModel syviBexListItemModel3 = (SyviBexListItemModel) obj;
                Intrinsics.checkNotNullParameter(syviBexListItemModel3, "model");
                syviBexListItemModel3.contextMenuVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                SyviBexListItemModel syviBexListItemModel4 = (SyviBexListItemModel) obj;
                Intrinsics.checkNotNullParameter(syviBexListItemModel4, "model");
                syviBexListItemModel4.contextMenuVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Variants 4, 9, 12 and 15 expect a FavouriteListItem, not a model; an argument of
            // another class fails at this cast.
            case 4:
                Intrinsics.checkNotNullParameter((FavouriteListItem) obj, "it");
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((FavouriteListItem) obj, "it");
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((FavouriteListItem) obj, "it");
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter((SyviBexListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((FavouriteListItem) obj, "it");
                return Unit.INSTANCE;
            case 16:
                SyviBexListItemModel syviBexListItemModel = (SyviBexListItemModel) obj;
                Intrinsics.checkNotNullParameter(syviBexListItemModel, "it");
                return syviBexListItemModel.id;
            // This is the same id mapping as variant 1, but for SyviBexListItemModel.
            case 17:
                // Variants 17, 18, 20 and 21 do for FavouriteListItemModel what variants 2 and 3
                // do for SyviBexListItemModel. Variant 20 repeats 17, and 21 repeats 18.
                FavouriteListItemModel favouriteListItemModel = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel, "it");
                Boolean bool = Boolean.FALSE;
                favouriteListItemModel.contextMenuVisible.setValue(bool);
                return Unit.INSTANCE;
            case 18:
                FavouriteListItemModel favouriteListItemModel2 = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel2, "it");
                Boolean bool2 = Boolean.TRUE;
                favouriteListItemModel2.contextMenuVisible.setValue(bool2);
                return Unit.INSTANCE;
            case 19:
                FavouriteListItemModel favouriteListItemModel3 = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel3, "it");
                return favouriteListItemModel3.id;
            case 20:
                FavouriteListItemModel favouriteListItemModel4 = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel4, "it");
                Boolean bool3 = Boolean.FALSE;
                favouriteListItemModel4.contextMenuVisible.setValue(bool3);
                return Unit.INSTANCE;
            case 21:
                FavouriteListItemModel favouriteListItemModel5 = (FavouriteListItemModel) obj;
                Intrinsics.checkNotNullParameter(favouriteListItemModel5, "it");
                Boolean bool4 = Boolean.TRUE;
                favouriteListItemModel5.contextMenuVisible.setValue(bool4);
                return Unit.INSTANCE;
            // Variants 22 to 28 and the default check a FavouriteListItemModel and return Unit.
            case 22:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
            // Any other variant ends here, including 29 and above and negative values, and expects
            // a FavouriteListItemModel.
            default:
                Intrinsics.checkNotNullParameter((FavouriteListItemModel) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
