package segments;

import app.geo.Segment;
import geo.Point2;

/**
 * Which side of a polygon edge a point lies on.
 */
public final class SegmentSides {
    private SegmentSides() {
    }

    /**
     * Whether the point lies on the inner side of the edge of a counter-clockwise polygon, that is
     * on its left or on the edge line itself (longitude as x, latitude as y).
     */
    public static boolean isOnInnerSide(Segment edge, Point2 point) {
        Point2 start = (Point2) edge.start;
        Point2 end = (Point2) edge.end;
        double cross = (end.getLongitude() - start.getLongitude()) * (point.getLatitude() - start.getLatitude())
                - (end.getLatitude() - start.getLatitude()) * (point.getLongitude() - start.getLongitude());
        return cross >= 0.0;
    }
}
