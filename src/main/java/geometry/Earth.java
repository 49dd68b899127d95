package geometry;

/**
 * Lengths of one degree on the Earth taken as a sphere of mean radius 6371.0088 km, in kilometres
 * (the unit of the flat-earth distances in com.pellevio.geom.FPSphericalProjection). The map screen
 * uses them to turn a box in degrees into a span.
 */
public class Earth {
    /** Mean Earth radius in kilometres. */
    public static final double RADIUS_KM = 6371.0088;

    /** Length of one degree of latitude (the same everywhere on a sphere): about 111.195 km. */
    public static double latitudeDegreeLength() {
        return RADIUS_KM * Math.PI / 180.0;
    }

    /** Length of one degree of longitude at the given latitude in degrees: shrinks with its cosine. */
    public static double longitudeDegreeLength(double latitude) {
        return latitudeDegreeLength() * Math.cos(Math.toRadians(latitude));
    }
}
