/*
 * Immutable SnapResult built from the Kotlin Ref holders that findClosestSegment fills. The
 * constructor unwraps each holder once, so later writes to the holders do not reach this object.
 * Holders that were never set come through as a null point and route, segment index 0 and a
 * bearing or confidence of 0.
 */
package app.map.snap;

import geo.Point2;

import app.callbacks.RouteLike;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SnapResultData implements SnapResult {
    public final Point2 snappedPoint;
    public final float bearing;
    public final float confidence;
    public final boolean reversed;
    public final RouteLike route;
    public final int segmentIndex;
    public final double distance;

    /**
     * pointHolder must hold a Point2 or null, and routeHolder a RouteLike or null, or the casts
     * throw ClassCastException.
     */
    public SnapResultData(ObjectRef pointHolder, FloatRef confidenceHolder, FloatRef bearingHolder, ObjectRef routeHolder, IntRef segmentIndexRef, boolean reversed, DoubleRef distanceHolder) {
        this.snappedPoint = (Point2) pointHolder.element;
        this.confidence = confidenceHolder.element;
        this.bearing = bearingHolder.element;
        this.route = (RouteLike) routeHolder.element;
        // The segment index is read from the IntRef's value.
        this.segmentIndex = segmentIndexRef.element;
        this.reversed = reversed;
        // This is the nearest segment distance without the heading penalty, kept even when no
        // point was snapped.
        this.distance = distanceHolder.element;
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
