/*
 * Pairs a coordinate with a distance and an index. The constructor takes them as index, distance,
 * coordinate, the reverse of the field order.
 */
package app.geo;

import geo.FixedCoordinate;

public final class ProjectionPoint {
    public final FixedCoordinate point;
    public final double distance;
    public final int index;

    public ProjectionPoint(int index, double distance, FixedCoordinate coordinate) {
        this.index = index;
        this.distance = distance;
        this.point = coordinate;
    }

    @Override
    public final String toString() {
        return "Projection point: " + this.point + " " + this.distance + " " + this.index;
    }
}
