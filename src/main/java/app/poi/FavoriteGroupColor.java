/*
 * Value object pairing a saved location with a group name and colour id. It is compared and hashed
 * by all three fields, so equal triples are interchangeable as map keys or set elements. Name and
 * colour may be null; the location may not, since hashCode dereferences it.
 */
package app.poi;

import app.model.FavoriteLocation;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteGroupColor {
    public final FavoriteLocation location;
    public final String groupName;
    public final Integer colorId;

    public FavoriteGroupColor(FavoriteLocation location, String groupName, Integer colorId) {
        this.location = location;
        this.groupName = groupName;
        this.colorId = colorId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavoriteGroupColor)) return false;
        FavoriteGroupColor another = (FavoriteGroupColor) other;
        if (!Intrinsics.areEqual(this.location, another.location)) {
            return false;
        } else if (!Intrinsics.areEqual(groupName, another.groupName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.colorId, another.colorId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with the 31 multiplier: (location hash × 31 + name hash) × 31 + colour hash,
        // with a null name or colour counting as 0; e.g. hashes 1, 2, 3 give (31 + 2) × 31 + 3 =
        // 1026.
        int result = this.location.hashCode() * 31;
        String name = this.groupName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Integer color = this.colorId;
        return result + (color != null ? color.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FavoriteAndGroupAndColor(favoriteLocation=" + this.location + ", groupName=" + this.groupName + ", colorId=" + this.colorId + ")";
    }
}
