/*
 * Keeps favourite locations in memory, in the order they were added; add uses find to skip a
 * location whose point matches one already stored.
 */
package presenter;

import java.util.ArrayList;
import java.util.List;

import model.LocationResult;
import model.Waypoint;

/** The user's favourite locations. */
public class FavoriteStore {
    public final List<LocationResult> items = new ArrayList<>();

    /** The favourite at a waypoint, or null. */
    public LocationResult find(Waypoint waypoint) {
        for (LocationResult item : items) {
            // Favourites without a point are never matched.
            if (item.point != null && item.point.equals(waypoint)) {
                return item;
            }
        }
        return null;
    }

    public void add(LocationResult location) {
        // A location whose point equals a stored favourite's point is not added again.
        if (find(location.point) == null) {
            items.add(location);
        }
    }
}
