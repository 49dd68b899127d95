package app.route;

import app.callbacks.RouteLike;

import geo.Point2;

/**
 * Immutable copy of another snap result's values. It keeps nothing that could change after
 * construction.
 */
public final class SnapResult implements app.map.snap.SnapResult {

    public final Point2 snappedPoint;

    public final float confidence;

    public final float bearing;

    public final RouteLike route;

    public final int segmentIndex;

    public final boolean reversed;

    public final double distance;

    /**
     * A null source gives an empty result: no point, zeros, false and no route.
     * hasSnappedPosition() then reports false.
     */
    public SnapResult(app.map.snap.SnapResult aSnapResult) {
        Point2 aK;
        float confidence;
        float bearing;
        RouteLike aARoute;
        int aAI;
        boolean reversed;
        double distance;

        if (aSnapResult != null) {
            aK = aSnapResult.getSnappedPoint();
        } else {
            aK = null;
        }
        this.snappedPoint = aK;
        if (aSnapResult != null) {
            confidence = aSnapResult.getConfidence();
        } else {
            confidence = 0f;
        }
        this.confidence = confidence;
        if (aSnapResult != null) {
            bearing = aSnapResult.getBearing();
        } else {
            bearing = 0f;
        }
        this.bearing = bearing;
        if (aSnapResult != null) {
            aARoute = aSnapResult.getRoute();
        } else {
            aARoute = null;
        }
        this.route = aARoute;
        if (aSnapResult != null) {
            aAI = aSnapResult.getSegmentIndex();
        } else {
            aAI = 0;
        }
        this.segmentIndex = aAI;
        if (aSnapResult != null) {
            reversed = aSnapResult.isReversed();
        } else {
            reversed = false;
        }
        this.reversed = reversed;
        if (aSnapResult != null) {
            distance = aSnapResult.getDistance();
        } else {
            distance = 0d;
        }
        this.distance = distance;
    }

    @Override
    public final String toString() {
        Integer hashCode;
        Integer routeHash;
        Point2 aSnappedPoint = this.snappedPoint;
        if (aSnappedPoint != null) {
            hashCode = Integer.valueOf(aSnappedPoint.hashCode());
        } else {
            hashCode = null;
        }
        // Assumes the route is an ActiveRoute. Any other RouteLike makes this cast throw.
        ActiveRoute activeRoute = (ActiveRoute) this.route;
        if (activeRoute != null) {
            routeHash = Integer.valueOf(activeRoute.hashCode());
        } else {
            routeHash = null;
        }
        // Prints hash codes rather than the point and route values.
        return "SnapResult[snappedPosition: " + hashCode + ", snapQuality: " + this.confidence + ", direction: " + this.bearing + ", route: " + routeHash + ", routeIndex: " + this.segmentIndex + ", wrongDirection: " + this.reversed + ", realDistance: " + this.distance + ", snappingSucceeded: " + hasSnappedPosition() + "]";
    }

    /**
     * Reads the getter rather than the field, so an override of getSnappedPoint() would apply here
     * as well.
     */
    public final boolean hasSnappedPosition() {
        return getSnappedPoint() != null;
    }

    @Override // app.map.snap.SnapResult
    public final float getBearing() {
        return this.bearing;
    }

    @Override // app.map.snap.SnapResult
    public final double getDistance() {
        return this.distance;
    }

    @Override // app.map.snap.SnapResult
    public final RouteLike getRoute() {
        return this.route;
    }

    @Override // app.map.snap.SnapResult
    public final int getSegmentIndex() {
        return this.segmentIndex;
    }

    @Override // app.map.snap.SnapResult
    public final float getConfidence() {
        return this.confidence;
    }

    @Override // app.map.snap.SnapResult
    public final Point2 getSnappedPoint() {
        return this.snappedPoint;
    }

    @Override // app.map.snap.SnapResult
    public final boolean isReversed() {
        return this.reversed;
    }
}
