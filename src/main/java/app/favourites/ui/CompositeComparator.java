/*
 * Orders items by one of two rules chosen by variant. Variant 0 runs the SortComparator held in
 * primary first. Any other variant orders Tile items by the distance from the FixedCoordinate in
 * primary to the centre of each tile's bounds.
 */
package app.favourites.ui;

import app.favourites.GroupSelectableFavouritesModel;
import app.media.Tile;
import app.tiles.TileSetResolver2;
import app.util4.AppHelpers;
import geo.FixedCoordinate;
import app.math.GeoMath;

import java.text.Collator;
import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    // Selects the ordering rule; primary and secondary hold what that rule uses.
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public CompositeComparator(int i, Object obj, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int compared = ((SortComparator) this.primary).compare(obj, obj2);
                // Only a zero result from primary falls through to the Collator in secondary,
                // which then compares the two items' group names. The group name is therefore only
                // a tie-breaker.
                return compared == 0 ? ((Collator) this.secondary).compare(((GroupSelectableFavouritesModel) obj).group.name, ((GroupSelectableFavouritesModel) obj2).group.name) : compared;
            default:
                return AppHelpers.compareNullable(GeoMath.distance((FixedCoordinate) this.primary, TileSetResolver2.boundsCenter(((Tile) obj).tile.bounds())), GeoMath.distance((FixedCoordinate) this.primary, TileSetResolver2.boundsCenter(((Tile) obj2).tile.bounds())));
        }
    }
}
