package app.core.protocol.model.entities;

import app.core.geo.GeoPosition;

/**
 * The points a route was planned from: the current position (if used) and the chosen points.
 */
public class PointsSource {
    public final GeoPosition currentPosition;
    public final PlacePoint[] points;

    public PointsSource(GeoPosition currentPosition, PlacePoint[] points) {
        this.currentPosition = currentPosition;
        this.points = points != null ? points : new PlacePoint[0];
    }
}
