/*
 * Holds one FavoriteLocation in a final field with value semantics. The constructor rejects null,
 * and equality, hash code and text form all come from the location.
 */
package app.favourites.ui;

import app.model.FavoriteLocation;
import kotlin.jvm.internal.Intrinsics;

public final class PointToGroupFlowData {
    public final FavoriteLocation location;

    public PointToGroupFlowData(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        this.location = favoriteLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PointToGroupFlowData)) {
            return false;
        }
        PointToGroupFlowData pointToGroupFlowData = (PointToGroupFlowData) obj;
        return Intrinsics.areEqual(this.location, pointToGroupFlowData.location);
    }

    @Override
    public final int hashCode() {
        // This agrees with equals: two holders of equal locations get the same hash.
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return "PointToGroupFlowData(location=" + this.location + ")";
    }
}
