/*
 * Immutable snapping result holding whether the location was snapped, the point, the index of the
 * route segment and the route, with field-by-field equality and a matching hash. Each reference
 * field may be null: equals compares them null-safely and hashCode counts a null as 0.
 */
package app.speed;

import kotlin.jvm.internal.Intrinsics;

import geo.Point2;

import app.callbacks.RouteLike;

import barcode.writer.HashUtil;

public final class SnappedLocationData {
    public final int routeSegmentIndex;
    public final Point2 location;
    public final RouteLike route;
    public final Boolean isSnapped;

    /**
     * Arguments come in the order isSnapped, location, routeSegmentIndex, route, which is the
     * order equals, hashCode and toString use, not the field declaration order.
     */
    public SnappedLocationData(Boolean isSnapped, Point2 location, int routeSegmentIndex, RouteLike route) {
        this.isSnapped = isSnapped;
        this.location = location;
        this.routeSegmentIndex = routeSegmentIndex;
        this.route = route;
    }

    public final boolean equals(Object other) {
        return this == other || (
            (other instanceof SnappedLocationData) &&
            Intrinsics.areEqual(this.isSnapped, ((SnappedLocationData) other).isSnapped) &&
            Intrinsics.areEqual(this.location, ((SnappedLocationData) other).location) &&
            this.routeSegmentIndex == ((SnappedLocationData) other).routeSegmentIndex &&
            Intrinsics.areEqual(this.route, ((SnappedLocationData) other).route)
        );
    }

    public final int hashCode() {
        int h = 0;
        if (this.isSnapped != null) {
            h = this.isSnapped.hashCode();
        }
        h *= 31;
        if (this.location != null) {
            h += this.location.hashCode();
        }
        h *= 31;
        // HashUtil.combineHash mixes routeSegmentIndex into the running value after the 31
        // multiply, and the route's hash is added last. The same steps run on every call, so equal
        // objects hash alike.
        h = HashUtil.combineHash(this.routeSegmentIndex, h, 31);
        if (this.route != null) {
            h += this.route.hashCode();
        }
        return h;
    }

    public final String toString() {
        return "SnappedLocationData(isSnapped=" + this.isSnapped + ", location=" + this.location + ", routeSegmentIndex=" + this.routeSegmentIndex + ", route=" + this.route + ")";
    }
}
