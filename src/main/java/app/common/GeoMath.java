package app.common;

/**
 * Distances for the car search list, with the coordinates given longitudes first:
 * {@code distance(lon1, lon2, lat1, lat2)}.
 */
public final class GeoMath {
    private GeoMath() {
    }

    /** Great-circle distance in kilometres between (lat1, lon1) and (lat2, lon2), all in degrees. */
    public static double distance(double lon1, double lon2, double lat1, double lat2) {
        return app.math.GeoMath.distance(lat1, lon1, lat2, lon2);
    }
}
