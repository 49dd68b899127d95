package measure;

/** Degree-to-distance scales on the Earth's surface. */
public final class GeoMath {
    /** Kilometres per degree of latitude (and of longitude at the equator). */
    public static final double KM_PER_DEGREE = 111.0635883412729;

    private GeoMath() {}

    /** Kilometres per degree of longitude at the given latitude (degrees). */
    public static double longitudeScale(double latitude) {
        return KM_PER_DEGREE * Math.cos(Math.toRadians(latitude));
    }
}
