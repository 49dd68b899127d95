package app.util4;

import app.model.FavoriteLocation;
import app.model.Waypoint;
import geo.FixedCoordinate;
import geo.GeoRecord;

/**
 * Turns bare coordinates (from an assistant or geo intent) into the app's location objects.
 */
public final class LocationConverter {
    private LocationConverter() {
    }

    /** A location without a name or address at the coordinate. */
    public static FavoriteLocation toPlaceLocation(FixedCoordinate coordinate) {
        return new FavoriteLocation(new Waypoint(new GeoRecord(coordinate, null, null), null, null, null));
    }
}
