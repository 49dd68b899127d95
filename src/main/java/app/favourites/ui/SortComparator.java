/*
 * Orders items by one of six rules chosen by variant, with context holding what the rule needs.
 * Variant 0 keys groups by whether they are the ad hoc group, and 1 compares texts a function
 * derives from Elements. Variants 2 and 3 refine another comparator with a tie-breaker, and 4
 * orders Tiles by distance. Any higher variant orders toggle-group buttons.
 */
package app.favourites.ui;

import app.favourites.GroupSelectableFavouritesModel;
import app.media.Tile;
import app.tiles.TileSetResolver2;
import app.util4.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.welrira.R;
import elements.Element;
import kotlin.jvm.functions.Function1;
import geo.FixedCoordinate;
import app.math.GeoMath;
import nodes.UiNode;
import semantics.SemanticEntry;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    // Selects the ordering rule; context holds what that rule compares against.
    public final int variant;
    public final Object context;

    /**
     * Builds the distance rule, variant 4, with fixedCoordinate as the origin.
     */
    public SortComparator(FixedCoordinate fixedCoordinate, TileSetResolver2 tileSetResolver) {
        this.variant = 4;
        this.context = fixedCoordinate;
    }

    public SortComparator(Object obj, int i) {
        this.variant = i;
        this.context = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each group gets key -1 if its name equals the localized ad hoc group name and 0
                // otherwise, and the two keys are compared. Two ordinary groups tie at 0 versus 0,
                // and two ad hoc ones at -1 versus -1.
                return AppHelpers.compareNullable(Intrinsics.areEqual(((GroupSelectableFavouritesModel) obj).group.name, ((FavouriteGroupsPresenter) this.context).context.getString(R.string.favourites_adhoc_favourite_group_name)) ? -1 : 0, Intrinsics.areEqual(((GroupSelectableFavouritesModel) obj2).group.name, ((FavouriteGroupsPresenter) this.context).context.getString(R.string.favourites_adhoc_favourite_group_name)) ? -1 : 0);
            case 1:
                Element element = (Element) obj;
                // checkNotNull rejects a null element before the function runs. The function's
                // result goes through toString, so a null result throws.
                Intrinsics.checkNotNull(element);
                Function1 function1 = (Function1) this.context;
                String firstText = function1.invoke(element).toString();
                Element element2 = (Element) obj2;
                Intrinsics.checkNotNull(element2);
                return AppHelpers.compareNullable(firstText, function1.invoke(element2).toString());
            case 2:
                int compared = ((Comparator) this.context).compare(obj, obj2);
                // A non-zero result from the wrapped comparator wins; UiNode.ORDER on the entries'
                // nodes only breaks ties.
                return compared == 0 ? UiNode.ORDER.compare(((SemanticEntry) obj).node, ((SemanticEntry) obj2).node) : compared;
            case 3:
                int compared2 = ((SortComparator) this.context).compare(obj, obj2);
                // Follows the same pattern with a nested SortComparator, falling back to the
                // entries' integer ids.
                return compared2 == 0 ? AppHelpers.compareNullable(Integer.valueOf(((SemanticEntry) obj).id), Integer.valueOf(((SemanticEntry) obj2).id)) : compared2;
            case 4:
                return AppHelpers.compareNullable(GeoMath.distance((FixedCoordinate) this.context, TileSetResolver2.boundsCenter(((Tile) obj).tile.bounds())), GeoMath.distance((FixedCoordinate) this.context, TileSetResolver2.boundsCenter(((Tile) obj2).tile.bounds())));
            default:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean.compareTo puts false before true, so unchecked buttons come first;
                // checked against unchecked gives 1. Pressed state is the next key, then position
                // in the toggle group.
                int checkedOrder = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (checkedOrder != 0) {
                    return checkedOrder;
                }
                int pressedOrder = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                if (pressedOrder != 0) {
                    return pressedOrder;
                }
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.context;
                // indexOfChild returns -1 for a button that is not a child of this group, so such
                // a button sorts before every child.
                return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
        }
    }

    public SortComparator(Comparator comparator) {
        this.variant = 2;
        this.context = comparator;
    }
}
