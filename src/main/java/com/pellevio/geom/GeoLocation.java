package com.pellevio.geom;

/**
 * A position given by latitude and longitude in degrees.
 */
public interface GeoLocation {
    double getLatitude();

    double getLongitude();
}
