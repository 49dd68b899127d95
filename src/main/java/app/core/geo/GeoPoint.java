/*
 * Holds a latitude/longitude pair as a value: two points are equal when both coordinates compare
 * equal by Double.compare, and the hash code follows the same rule.
 */
package app.core.geo;

/**
 * An immutable latitude/longitude pair in degrees.
 */
public class GeoPoint implements GeoPosition {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoPoint)) {
            return false;
        }
        GeoPoint p = (GeoPoint) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Double.compare(p.latitude, latitude) == 0 && Double.compare(p.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        // Latitude 52.1 and longitude 21.0 print as "52.1,21.0"; GeoPlace.getName shows this form
        // for a place without a name.
        return latitude + "," + longitude;
    }
}
