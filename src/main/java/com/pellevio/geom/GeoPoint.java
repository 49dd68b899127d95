/*
 * Holds a latitude/longitude pair fixed at construction, with value equality, hashing and a
 * readable text form.
 */
package com.pellevio.geom;

/**
 * An immutable {@link GeoLocation}.
 */
public final class GeoPoint implements GeoLocation {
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
        // Only another GeoPoint can be equal; any other GeoLocation with the same coordinates is
        // not.
        if (!(o instanceof GeoPoint)) {
            return false;
        }
        GeoPoint other = (GeoPoint) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how Double.hashCode treats them.
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint(" + latitude + ", " + longitude + ")";
    }
}
