/*
 * A PointListItem that reports kind 1 instead of 2 and passes all sixteen constructor arguments
 * through unchanged.
 */
package app.pointlist;

import app.model.FavoriteLocation;

import app.icon.IconDescriptor;

public final class GpsPointItem extends PointListItem {

    /**
     * Arguments follow the full PointListItem constructor order, from label through distance.
     */
    public GpsPointItem(String str, String str2, FavoriteLocation favoriteLocation, IconDescriptor iconDescriptor, String str3, IconDescriptor iconDescriptor2, int i, boolean z, boolean z2, Integer num, String str4, boolean z3, String str5, String str6, boolean z4, float f) {
        super(str, str2, favoriteLocation, iconDescriptor, str3, iconDescriptor2, i, z, z2, num, str4, z3, str5, str6, z4, f);
    }

    @Override
    public final int getKind() {
        return 1;
    }
}
