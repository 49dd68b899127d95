package app.math;

import geo.Point2;

/**
 * Great-circle distances between geographic points, in kilometres.
 */
public final class GeoMath {
    /** Mean earth radius in kilometres. */
    public static final double EARTH_RADIUS_KM = 6371.0088;

    private GeoMath() {
    }

    /** Haversine distance in kilometres between two points given in degrees. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double sinHalfDLat = Math.sin((phi2 - phi1) / 2.0);
        double sinHalfDLon = Math.sin(Math.toRadians(lon2 - lon1) / 2.0);
        double a = sinHalfDLat * sinHalfDLat + Math.cos(phi1) * Math.cos(phi2) * sinHalfDLon * sinHalfDLon;
        return 2.0 * EARTH_RADIUS_KM * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    public static double distance(Point2 first, Point2 second) {
        return distance(first.getLatitude(), first.getLongitude(), second.getLatitude(), second.getLongitude());
    }

    public static double distanceBetween(Point2 first, Point2 second) {
        return distance(first, second);
    }
}
