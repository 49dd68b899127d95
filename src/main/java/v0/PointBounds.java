/*
 * Lets one Point2 stand wherever a Bounds box is expected, for example in
 * MergingBoundsBuilder.includeBounds, by answering every minimum and maximum query from that same
 * point.
 */
package v0;

import geo.Point2;

import u0.Bounds;

/**
 * The degenerate box around a single point: both corners are the point itself.
 */
public final class PointBounds implements Bounds {
    /**
     * Held as passed, not copied; every getter reads it again on each call.
     */
    public final Point2 point;

    public PointBounds(Point2 point) {
        this.point = point;
    }

    @Override
    public double getMinLatitude() {
        return point.getLatitude();
    }

    @Override
    public double getMinLongitude() {
        return point.getLongitude();
    }

    @Override
    public double getMaxLatitude() {
        return point.getLatitude();
    }

    @Override
    public double getMaxLongitude() {
        return point.getLongitude();
    }

    @Override
    public String toString() {
        return "PointBounds(" + point.getLatitude() + ", " + point.getLongitude() + ")";
    }
}
