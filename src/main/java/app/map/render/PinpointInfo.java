/*
 * Value pair of an index and a screen PointF, compared on both fields.
 */
package app.map.render;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class PinpointInfo {

    public final int index;

    public final PointF point;

    public PinpointInfo(int index, PointF point) {
        this.index = index;
        this.point = point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinpointInfo)) {
            return false;
        }
        PinpointInfo pinpointInfo = (PinpointInfo) obj;
        // The index is compared first; points go through areEqual, so two null points count as
        // equal.
        if (this.index != pinpointInfo.index) {
            return false;
        }
        return Intrinsics.areEqual(this.point, pinpointInfo.point);
    }

    @Override
    public final int hashCode() {
        // Index hash times 31 plus the point's hash, e.g. index 2 gives 62 plus that hash; the
        // point must be non-null here.
        int result = Integer.hashCode(this.index);
        return (result * 31) + this.point.hashCode();
    }

    @Override
    public final String toString() {
        return "PinpointInfo(index=" + this.index + ", point=" + this.point + ")";
    }
}
