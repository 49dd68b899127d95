/*
 * Holds a fixed snapshot of a map snap result. The constructor copies the seven values of the
 * given app.map.snap.SnapResult once, and uses null, 0 or false for each when the argument is
 * null. It then derives snapQuality and repeats the values under second field names. The getters
 * return the stored fields, so later changes to the source's primitive values do not show here,
 * though the point and route objects are the same references. toString and the on-route checks
 * read only these stored fields.
 */
package app.route;

import app.callbacks.RouteLike;

import geo.Point2;

public final class SnapResult implements app.map.snap.SnapResult {

    public final Point2 snappedPoint;

    public final float confidence;

    public final float bearing;

    public final RouteLike route;

    public final int segmentIndex;

    public final boolean reversed;

    public final double distance;
    /** How well the position matches the route (used to compare the route with its alternatives). */
    public final float snapQuality;
    /*
     * The same values under the names the route tracking code reads them by (and toString
     * prints): snappedPosition, direction, routeIndex, wrongDirection, realDistance.
     */
    public final Point2 snappedPosition;
    public final float direction;
    public final int routeIndex;
    public final boolean wrongDirection;
    public final double realDistance;

    /**
     * A null argument gives no snapped point, no route and zero values, so hasSnappedPosition and
     * getIsOnRoute are false and snapQuality is 0. With confidence 0.8, a snapped point and a
     * route, snapQuality is 0.8 unless reversed, in which case it is 0.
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
        // A snap onto the route in its direction scores its confidence; a missed or reversed snap scores 0.
        this.snapQuality = (this.snappedPoint != null && this.route != null && !this.reversed) ? this.confidence : 0f;
        // Same references and values as the primary fields; assigned after them so the copies are
        // never left unset.
        this.snappedPosition = this.snappedPoint;
        this.direction = this.bearing;
        this.routeIndex = this.segmentIndex;
        this.wrongDirection = this.reversed;
        this.realDistance = this.distance;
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
        // The route is cast to ActiveRoute here, so a route of any other RouteLike type throws
        // ClassCastException. Only hash codes of the point and route are printed, not their
        // contents.
        ActiveRoute activeRoute = (ActiveRoute) this.route;
        if (activeRoute != null) {
            routeHash = Integer.valueOf(activeRoute.hashCode());
        } else {
            routeHash = null;
        }
        return "SnapResult[snappedPosition: " + hashCode + ", snapQuality: " + this.confidence + ", direction: " + this.bearing + ", route: " + routeHash + ", routeIndex: " + this.segmentIndex + ", wrongDirection: " + this.reversed + ", realDistance: " + this.distance + ", snappingSucceeded: " + hasSnappedPosition() + "]";
    }

    public final boolean hasSnappedPosition() {
        // Goes through getSnappedPoint rather than the field directly, which gives the same value
        // in this final class.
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

    /** Whether the position was snapped onto the route (in its direction). */
    public final boolean getIsOnRoute() {
        // Applies the same test that decides snapQuality: a snapped point, a route, and a snap
        // that is not reversed.
        return this.snappedPoint != null && this.route != null && !this.reversed;
    }

    /** The snapped position (same as snappedPoint); null when the position was not snapped. */
    public final Point2 getSnappedPosition() {
        return this.snappedPoint;
    }
}
