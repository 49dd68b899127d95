/*
 * Value with final fields describing one route balloon: whether it is live, its anchor Corner,
 * label text and size, an optional style and its map coordinates. equals and hashCode cover all
 * six fields, so two models built from the same values compare equal and hash alike.
 */
package app.map.render;

import geo.Point2;
import kotlin.jvm.internal.Intrinsics;
import app.occlusion.Corner;

public final class RouteBalloonDataModel {

    public final boolean isLive;

    public final Corner variant;

    public final String label;

    public final float labelSize;

    public final String style;

    public final Point2 coordinates;

    public RouteBalloonDataModel(boolean isLive, Corner variant, String label, float labelSize, String str, Point2 coordinates) {
        // Only the label is checked at construction. Variant, style and coordinates can be passed
        // as null, but hashCode below dereferences variant and coordinates.
        Intrinsics.checkNotNullParameter(label, "label");
        this.isLive = isLive;
        this.variant = variant;
        this.label = label;
        this.labelSize = labelSize;
        this.style = str;
        this.coordinates = coordinates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteBalloonDataModel)) {
            return false;
        }
        RouteBalloonDataModel balloonDataModel = (RouteBalloonDataModel) obj;
        if (this.isLive != balloonDataModel.isLive) {
            return false;
        }
        if (this.variant != balloonDataModel.variant) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, balloonDataModel.label)) {
            return false;
        }
        // Float.compare rather than ==, so NaN equals NaN while 0.0 and -0.0 differ.
        if (Float.compare(this.labelSize, balloonDataModel.labelSize) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, balloonDataModel.style)) {
            return false;
        }
        return Intrinsics.areEqual(this.coordinates, balloonDataModel.coordinates);
    }

    @Override
    public final int hashCode() {
        // Runs a multiply-by-31 chain over the fields in declaration order. Style is the one field
        // allowed to be null here and contributes 0 when it is.
        int result = Boolean.hashCode(this.isLive);

        result = result * 31 + this.variant.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + Float.hashCode(this.labelSize);
        String styleValue = this.style;
        result = result * 31 + (styleValue == null ? 0 : styleValue.hashCode());
        result = result * 31 + this.coordinates.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "RouteBalloonDataModel(isLive=" + this.isLive
                + ", variant=" + this.variant
                + ", label=" + this.label
                + ", labelSize=" + this.labelSize
                + ", style=" + this.style
                + ", coordinates=" + this.coordinates + ")";
    }
}
