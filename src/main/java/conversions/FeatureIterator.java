package conversions;

import android.location.Location;

import com.mapbox.mapboxsdk.geometry.LatLng;

import geo.FixedCoordinate;
import geo.Point2;

/**
 * Converts between the map library's LatLng and the app's fixed-point coordinates.
 */
public final class FeatureIterator {
    private FeatureIterator() {
    }

    /** The fixed-point coordinate of latLng; FixedCoordinate normalizes out-of-range values. */
    public static FixedCoordinate toFixedCoordinate(LatLng latLng) {
        return new FixedCoordinate(latLng.getLatitude(), latLng.getLongitude());
    }

    /** The map library's LatLng of a point (a fixed-point coordinate, a landmark, a last fix). */
    public static LatLng toLatLng(Point2 coordinate) {
        return new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
    }

    /** The fixed-point coordinate of an Android location fix. */
    public static FixedCoordinate fromLocation(Location location) {
        return new FixedCoordinate(location.getLatitude(), location.getLongitude());
    }
}
