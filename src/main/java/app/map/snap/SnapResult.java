/*
 * Read-only view of a route snap: the snapped point, bearing, confidence, segment index, distance,
 * the route, and whether travel runs against the segment.
 */
package app.map.snap;

import geo.Point2;

import app.callbacks.RouteLike;

public interface SnapResult {
    float getBearing();

    int getSegmentIndex();

    float getConfidence();

    boolean isReversed();

    Point2 getSnappedPoint();

    double getDistance();

    RouteLike getRoute();
}
