/*
 * Pairs a SyviBexListItemModel group with the Compose snapshot list of favourites shown for
 * selection under it; equality and hashing use both.
 */
package app.favourites;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.internal.Intrinsics;

public final class GroupSelectableFavouritesModel {
    public final SnapshotStateList favourites;
    public final SyviBexListItemModel group;

    public GroupSelectableFavouritesModel(SnapshotStateList favouriteList, SyviBexListItemModel syviBexListItemModel) {
        this.favourites = favouriteList;
        this.group = syviBexListItemModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GroupSelectableFavouritesModel)) {
            return false;
        }

        GroupSelectableFavouritesModel group1 = (GroupSelectableFavouritesModel)other;
        // Compares the list by its own equals first, then the group row by its field-by-field
        // equals.
        if (!Intrinsics.areEqual(this.favourites, group1.favourites)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.group, group1.group)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme with favourites first: a list hash of 2 and a group
        // hash of 5 give 2 * 31 + 5 = 67.
        return this.group.hashCode() + this.favourites.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "GroupSelectableFavouritesModel(favourites=" + this.favourites + ", group=" + this.group + ")";
    }
}
