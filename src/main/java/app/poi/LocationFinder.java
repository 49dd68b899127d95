/*
 * Lookup contract for saved locations: list them, list favourites, and find, or find-or-create, by
 * waypoint.
 */
package app.poi;

import app.model.Waypoint;
import app.model.FavoriteLocation;

import java.util.List;

public interface LocationFinder {
    List getLocations();
    List getFavorites();
    FavoriteLocation findOrCreate(Waypoint location);
    FavoriteLocation findByKey(Waypoint key);
}
