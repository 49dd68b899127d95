/*
 * Immutable cache key that IconFactory builds from every input shaping a CarIcon except the bitmap
 * provider. equals and hashCode both cover all six fields and accept nulls, so two requests with
 * the same ids, color and notification flag find the same cache entry.
 */
package app.car.icons;

import kotlin.jvm.internal.Intrinsics;

import androidx.car.app.model.CarColor;

public final class IconData {
    /**
     * Any field may be null, but IconFactory always passes a non-null notification through
     * Boolean.valueOf.
     */
    public final Integer maneuverType;
    public final Integer drawableId;
    /**
     * Color takes part in equality, so the same drawable requested in two colors is cached twice.
     */
    public final CarColor color;
    public final Integer poiIconId;
    public final Boolean notification;
    public final Integer drawableBitmapId;

    public IconData(Integer maneuverType, Integer drawableId, CarColor color, Integer poiIconId, Boolean notification, Integer drawableBitmapId) {
        this.maneuverType = maneuverType;
        this.drawableId = drawableId;
        this.color = color;
        this.poiIconId = poiIconId;
        this.notification = notification;
        this.drawableBitmapId = drawableBitmapId;
    }

    /**
     * Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null id
     * matches only another null id.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconData)) {
            return false;
        }
        IconData iconData = (IconData) obj;
        if (!Intrinsics.areEqual(this.maneuverType, iconData.maneuverType) || !Intrinsics.areEqual(this.drawableId, iconData.drawableId) || !Intrinsics.areEqual(this.color, iconData.color) || !Intrinsics.areEqual(this.poiIconId, iconData.poiIconId) || !Intrinsics.areEqual(this.notification, iconData.notification) || !Intrinsics.areEqual(this.drawableBitmapId, iconData.drawableBitmapId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0. For example,
     * drawableId 5 with all else null gives 0, then 155, 4805, 148955 and 4617605 as the result.
     * Keys that are equal under equals therefore always hash alike.
     */
    @Override
    public final int hashCode() {
        Integer maneuverType = this.maneuverType;
        int hash = (maneuverType == null ? 0 : maneuverType.hashCode()) * 31;
        Integer drawableId = this.drawableId;
        hash = (hash + (drawableId == null ? 0 : drawableId.hashCode())) * 31;
        CarColor color = this.color;
        hash = (hash + (color == null ? 0 : color.hashCode())) * 31;
        Integer poiIconId = this.poiIconId;
        hash = (hash + (poiIconId == null ? 0 : poiIconId.hashCode())) * 31;
        Boolean notification = this.notification;
        hash = (hash + (notification == null ? 0 : notification.hashCode())) * 31;
        Integer drawableBitmapId = this.drawableBitmapId;
        return hash + (drawableBitmapId != null ? drawableBitmapId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IconData(maneuverType=" + this.maneuverType + ", drawableId=" + this.drawableId + ", color=" + this.color + ", poiIconId=" + this.poiIconId + ", notification=" + this.notification + ", drawableBitmapId=" + this.drawableBitmapId + ")";
    }
}
