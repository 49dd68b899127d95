/*
 * Value object for where a point falls relative to the line through location1 and location2, as
 * PointDistanceMapper builds it. distanceRatio is the position of the point's foot on that line as
 * a fraction of the segment length, and distanceToLine is its perpendicular distance.
 */
package app.geo;

import kotlin.jvm.internal.Intrinsics;

import geo.Point2;

import app.ui.UiUtils;

public final class PointDistance {
    public final Point2 location1;
    public final Point2 location2;
    public final double distanceRatio;
    public final double distanceToLine;

    public PointDistance(Point2 location1, Point2 location2, double distanceRatio, double distanceToLine) {
        Intrinsics.checkNotNullParameter(location1, "location1");
        Intrinsics.checkNotNullParameter(location2, "location2");
        this.location1 = location1;
        this.location2 = location2;
        this.distanceRatio = distanceRatio;
        this.distanceToLine = distanceToLine;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. This
     * matches the Double-based hashing in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PointDistance)) {
            return false;
        } else {
            PointDistance that = (PointDistance)other;
            if (!Intrinsics.areEqual(this.location1, that.location1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location2, that.location2)) {
                return false;
            } else if (Double.compare(this.distanceRatio, that.distanceRatio) != 0) {
                return false;
            } else {
                return Double.compare(this.distanceToLine, that.distanceToLine) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31. location1 and location2 are never null here,
        // because the constructor checks them.
        int result = this.location1.hashCode() * 31;
        result = (result + this.location2.hashCode()) * 31;
        result = UiUtils.hashDouble(this.distanceRatio, result, 31);
        return result + Double.hashCode(this.distanceToLine);
    }

    @Override
    public final String toString() {
        return "PointDist(location1=" + this.location1 + ", location2=" + this.location2 + ", distanceRatio=" + this.distanceRatio + ", distanceToLine=" + this.distanceToLine + ')';
    }
}
