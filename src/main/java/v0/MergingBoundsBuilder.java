package v0;

import geo.Point2;

import u0.Bounds;

/**
 * Builds the smallest {@link Bounds} covering every box and point given to it, e.g. the area of
 * all alternative routes together. Building from nothing is an error.
 */
public final class MergingBoundsBuilder {
    private final CornerBoundsBuilder corners = new CornerBoundsBuilder();
    private boolean empty = true;

    /** Widens the result so that it covers {@code bounds}. */
    public final MergingBoundsBuilder includeBounds(Bounds bounds) {
        corners.includePoint(bounds.getMinLatitude(), bounds.getMinLongitude());
        corners.includePoint(bounds.getMaxLatitude(), bounds.getMaxLongitude());
        empty = false;
        return this;
    }

    /** Widens the result so that it covers {@code point}. */
    public final MergingBoundsBuilder includePoint(Point2 point) {
        corners.includePoint(point.getLatitude(), point.getLongitude());
        empty = false;
        return this;
    }

    /** Same as {@link #includePoint}, for route geometry positions. */
    public final MergingBoundsBuilder includePosition(Point2 position) {
        return includePoint(position);
    }

    /** The box covering everything included so far. */
    public final Bounds build() {
        if (empty) {
            throw new IllegalStateException("No bounds or points to merge");
        }
        return corners.build();
    }
}
