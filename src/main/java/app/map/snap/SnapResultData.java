package app.map.snap;

import geo.Point2;

import app.callbacks.RouteLike;

import runtime.BoolRef;
import runtime.DoubleHolder;
import runtime.FloatHolder;
import runtime.ObjectHolder;

/**
 * Immutable snap result; its fields are read once from the holders, so later changes to the
 * holders do not affect it.
 */
public final class SnapResultData implements SnapResult {
    public final Point2 snappedPoint;
    public final float bearing;
    public final float confidence;
    public final boolean reversed;
    public final RouteLike route;
    public final int segmentIndex;
    public final double distance;

    /**
     * Unset holders leave the point and route null and the numbers zero; this is how an off-route
     * result is built.
     */
    public SnapResultData(ObjectHolder pointHolder, FloatHolder confidenceHolder, FloatHolder bearingHolder, ObjectHolder routeHolder, BoolRef segmentIndexRef, boolean reversed, DoubleHolder distanceHolder) {
        this.snappedPoint = (Point2) pointHolder.value;
        this.confidence = confidenceHolder.value;
        this.bearing = bearingHolder.value;
        this.route = (RouteLike) routeHolder.value;
        // The segment index is read from the BoolRef's value.
        this.segmentIndex = segmentIndexRef.value;
        this.reversed = reversed;
        this.distance = distanceHolder.value;
    }

    @Override
    public final float getBearing() {
        return this.bearing;
    }

    @Override
    public final int getSegmentIndex() {
        return this.segmentIndex;
    }

    @Override
    public final float getConfidence() {
        return this.confidence;
    }

    @Override
    public final boolean isReversed() {
        return this.reversed;
    }

    @Override
    public final Point2 getSnappedPoint() {
        return this.snappedPoint;
    }

    @Override
    public final double getDistance() {
        return this.distance;
    }

    @Override
    public final RouteLike getRoute() {
        return this.route;
    }
}
