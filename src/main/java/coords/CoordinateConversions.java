package coords;

import com.mapbox.mapboxsdk.geometry.LatLng;

import geo.Point2;

/** Conversions between the app's coordinates and Mapbox's. */
public final class CoordinateConversions {
    private CoordinateConversions() {}

    public static LatLng toLatLng(Point2 point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
