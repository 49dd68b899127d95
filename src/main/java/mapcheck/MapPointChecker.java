package mapcheck;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import geo.Point2;

/**
 * Tells whether a route point is currently shown on the map, used when label ranges are matched
 * against the visible part of a route (see app.poi2.GeoMath#collectRoutePairs). The map
 * interaction helper answers this by projecting the point to the screen.
 */
public interface MapPointChecker {

    /** True when {@code point} projects strictly inside the visible area of {@code map}. */
    boolean isOnMap(Point2 point, MapboxMap map);
}
