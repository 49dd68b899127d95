package polygons;

import java.util.ArrayList;
import java.util.List;

import app.geo.Segment;
import geo.Point2;

/**
 * A convex polygon on the map, e.g. the visible map area: its corners in counter-clockwise order
 * (longitude as x, latitude as y) and the edges between consecutive corners, the last edge
 * closing the ring. The inside is on the left of every edge.
 */
public final class ConvexPolygon {
    /** The corners, as Point2. */
    public final List vertices;
    /** The edges, as Segment from one corner to the next. */
    public final ArrayList<Segment> edges;

    public ConvexPolygon(List vertices) {
        this.vertices = vertices;
        this.edges = new ArrayList<>();
        int count = vertices.size();
        for (int i = 0; i < count; i++) {
            Point2 start = (Point2) vertices.get(i);
            Point2 end = (Point2) vertices.get((i + 1) % count);
            this.edges.add(new Segment(start, end));
        }
    }
}
