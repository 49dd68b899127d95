/*
 * Pair of start and end coordinates with value equality on both, printed as start -_-_-_- end.
 */
package app.map.render;

import geo.Point2;
import kotlin.jvm.internal.Intrinsics;

public final class RouteCoordinatePair {

    public final Point2 startCoordinate;

    public final Point2 endCoordinate;

    public RouteCoordinatePair(Point2 startCoordinate, Point2 endCoordinate) {
        this.startCoordinate = startCoordinate;
        this.endCoordinate = endCoordinate;
    }

    @Override
    public final int hashCode() {
        // The sum makes the hash symmetric, so a pair and its reverse hash alike while equals
        // still tells them apart by order.
        int hash = this.startCoordinate.hashCode();

        return (hash + this.endCoordinate.hashCode()) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        Intrinsics.checkNotNull(obj);

        // The exact-class check comes first; identical references then return early before the
        // field comparison.
        if (!obj.getClass().equals(RouteCoordinatePair.class)) {
            return false;
        } else if (this == obj) {
            return true;
        } else {
            RouteCoordinatePair coordinatePair = (RouteCoordinatePair) obj;

            return Intrinsics.areEqual(this.startCoordinate, coordinatePair.startCoordinate) && Intrinsics.areEqual(this.endCoordinate, coordinatePair.endCoordinate);
        }
    }

    @Override
    public final String toString() {
        return this.startCoordinate + " -_-_-_- " + this.endCoordinate;
    }
}
