package app.support;

/**
 * Projection of a point onto a segment, under the name the map dispatch jobs use; the maths is
 * {@link DateFormatter#projectOntoSegment}.
 */
public final class SegmentProjection {
    private SegmentProjection() {
    }

    /** Writes into out (x first, then y) the point of segment (x1,y1)-(x2,y2) nearest to (x, y). */
    public static void project(double[] out, double x, double y, double x1, double y1, double x2, double y2) {
        DateFormatter.projectOntoSegment(out, x, y, x1, y1, x2, y2);
    }
}
