package geodistance;

import app.geo.DistanceKt;

import geo.Point2;

/** Distances between positions on the Earth's surface (kilometres). */
public final class DistanceCalculator {
    /** The distance between two positions in kilometres. */
    public static double distance(Point2 first, Point2 second) {
        return DistanceKt.distance(first, second);
    }

    /** Same as {@link #distance(Point2, Point2)}, for callers holding an instance. */
    public double between(Point2 first, Point2 second) {
        return distance(first, second);
    }
}
