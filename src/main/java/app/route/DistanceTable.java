package app.route;

import app.math.GeoMath;
import app.model.RouteDefinition;
import geo.Point2;

/**
 * Distances along a route's points: {@code values[i]} is the distance from point i to the last
 * point, and {@code distances[i]} the length of the leg from point i to point i + 1 (km, as
 * GeoMath measures them).
 */
public final class DistanceTable {
    /** Distance from each point to the last point. */
    public float[] values;
    /** Length of each leg, one fewer than the points. */
    public float[] distances;

    public DistanceTable() {
        this.values = new float[0];
        this.distances = new float[0];
    }

    /** The table of the route's points. */
    public DistanceTable(RouteDefinition definition) {
        Point2[] points = definition.points.landmarks;
        int count = points.length;
        this.values = new float[count];
        this.distances = new float[Math.max(0, count - 1)];
        for (int i = count - 2; i >= 0; i--) {
            Point2 from = points[i];
            Point2 to = points[i + 1];
            float leg = (float) GeoMath.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
            this.distances[i] = leg;
            this.values[i] = this.values[i + 1] + leg;
        }
    }

    /** Distance from point i to the last point; 0 past either end. */
    public float distanceAt(int index) {
        float[] table = this.values;
        return index >= 0 && index < table.length ? table[index] : 0.0F;
    }
}
