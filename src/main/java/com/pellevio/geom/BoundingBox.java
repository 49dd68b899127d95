/*
 * Keeps a latitude/longitude box as two corner locations and answers the Bounds extremes from
 * them, minimums from the south-west corner and maximums from the north-east one.
 */
package com.pellevio.geom;

import u0.Bounds;

/**
 * A latitude/longitude box given by its south-west and north-east corners.
 */
public final class BoundingBox implements Bounds {
    public final GeoLocation southWest;
    public final GeoLocation northEast;

    /**
     * Corners are stored without any order check; a south-west corner north of the north-east one
     * makes contains false for every location.
     */
    public BoundingBox(GeoLocation southWest, GeoLocation northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    @Override
    public double getMinLatitude() {
        return southWest.getLatitude();
    }

    @Override
    public double getMinLongitude() {
        return southWest.getLongitude();
    }

    @Override
    public double getMaxLatitude() {
        return northEast.getLatitude();
    }

    @Override
    public double getMaxLongitude() {
        return northEast.getLongitude();
    }

    /** Whether the location lies inside the box, edges included. */
    public boolean contains(GeoLocation location) {
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        // Every comparison is inclusive, so a location exactly on an edge counts as inside.
        return lat >= getMinLatitude() && lat <= getMaxLatitude() && lon >= getMinLongitude() && lon <= getMaxLongitude();
    }
}
