package mapping;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import app.model.FavoriteLocation;
import app.model.Place;
import app.model.Waypoint;
import geo.Coordinate;
import geo.FixedCoordinate;
import geo.GeoRecord;

/**
 * Conversions the map tap handling needs: the screen box a tap covers, and tapped places or points
 * as favourite locations.
 */
public final class MapConversions {
    /** Half the side of the square box around a tap, in pixels. */
    public static final int TOUCH_HALF_SIZE = 20;

    private MapConversions() {
    }

    /** The square box of screen pixels a tap at the point covers. */
    public static Rect touchRect(Point point) {
        return new Rect(point.x - TOUCH_HALF_SIZE, point.y - TOUCH_HALF_SIZE, point.x + TOUCH_HALF_SIZE, point.y + TOUCH_HALF_SIZE);
    }

    /** The box as the float rectangle the map's feature query takes. */
    public static RectF toScreenRect(Rect rect) {
        return new RectF(rect);
    }

    /** A tapped place as a favourite location at the place. */
    public static FavoriteLocation favoriteFromPlace(Place place) {
        return new FavoriteLocation(new Waypoint(place, null, null, null));
    }

    /** A tapped point (a waypoint's position) as a favourite location at that point. */
    public static FavoriteLocation favoriteFromLandmark(Coordinate landmark) {
        GeoRecord record = new GeoRecord(new FixedCoordinate(landmark), null, null);
        return new FavoriteLocation(new Waypoint(record, null, null, null));
    }
}
