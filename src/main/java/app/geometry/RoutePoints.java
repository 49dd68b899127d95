package app.geometry;

import app.model.RouteDefinition;
import geo.Point2;

/**
 * Indexed view over the points of a route definition's polyline, in route order.
 */
public final class RoutePoints {
    public final Point2[] landmarks;

    public RoutePoints(RouteDefinition definition) {
        this.landmarks = definition.points.landmarks;
    }

    /** Number of points of the route. */
    public int count() {
        return this.landmarks.length;
    }

    /** The point at index i, counted from the start of the route. */
    public Point2 pointAt(int i) {
        return this.landmarks[i];
    }

    /** Same as {@link #pointAt(int)}. */
    public Point2 getPoint(int i) {
        return pointAt(i);
    }
}
