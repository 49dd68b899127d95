package app.core.geo;

/**
 * A position on the globe in degrees.
 */
public interface GeoPosition {
    double getLatitude();

    double getLongitude();
}
