package map.gesture;

import app.geo.LineCoords;

/**
 * Plane geometry for map shapes given as longitude (x) and latitude (y): on which side of a line
 * a point lies, and whether two segments meet.
 */
public final class LineMath {
    private LineMath() {
    }

    /**
     * Side of the line through (x1, y1) and (x2, y2) that the point (px, py) is on: 1 on the left,
     * -1 on the right, 0 on the line.
     */
    public static int sideOf(double px, double py, double x1, double y1, double x2, double y2) {
        double cross = (x2 - x1) * (py - y1) - (y2 - y1) * (px - x1);
        return cross > 0.0 ? 1 : (cross < 0.0 ? -1 : 0);
    }

    /** True when the segment line and the segment (x1, y1)-(x2, y2) meet; touching counts. */
    public static boolean intersects(LineCoords line, double x1, double y1, double x2, double y2) {
        double ax = line.longitude1;
        double ay = line.latitude1;
        double bx = line.longitude2;
        double by = line.latitude2;
        int d1 = sideOf(x1, y1, ax, ay, bx, by);
        int d2 = sideOf(x2, y2, ax, ay, bx, by);
        int d3 = sideOf(ax, ay, x1, y1, x2, y2);
        int d4 = sideOf(bx, by, x1, y1, x2, y2);
        if (d1 != d2 && d3 != d4 && d1 * d2 <= 0 && d3 * d4 <= 0) {
            return true;
        }
        // Collinear cases: an end point lying on the other segment.
        return (d1 == 0 && within(x1, y1, ax, ay, bx, by))
                || (d2 == 0 && within(x2, y2, ax, ay, bx, by))
                || (d3 == 0 && within(ax, ay, x1, y1, x2, y2))
                || (d4 == 0 && within(bx, by, x1, y1, x2, y2));
    }

    /** For a point on the line through the segment: whether it lies between the segment's ends. */
    private static boolean within(double px, double py, double x1, double y1, double x2, double y2) {
        return px >= Math.min(x1, x2) && px <= Math.max(x1, x2) && py >= Math.min(y1, y2) && py <= Math.max(y1, y2);
    }
}
