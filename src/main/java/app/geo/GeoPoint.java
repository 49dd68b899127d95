/*
 * A Point2 holding fixed latitude and longitude plus a GeoUtils reference. copy returns a new
 * GeoPoint with the same values and the same GeoUtils.
 */
package app.geo;

import geo.Point2;

public final class GeoPoint implements Point2 {
    public final double latitude;
    public final double longitude;
    public final GeoUtils geo;

    public GeoPoint(double latitude, double longitude, GeoUtils geo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.geo = geo;
    }

    @Override
    public final Point2 copy() {
        return new GeoPoint(this.latitude, this.longitude, this.geo);
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String describe() {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }
}
