package com.pellevio.geom;

/**
 * Angles of plane vectors.
 */
public final class AngleUtil {
    private AngleUtil() {
    }

    /**
     * The angle of the vector (x, y) from the x axis, counter-clockwise, in radians from -pi to pi;
     * with x pointing east and y north, 0 is east and pi/2 is north.
     */
    public static double angleOf(double x, double y) {
        return Math.atan2(y, x);
    }
}
