package app.poi;

import app.model.Location2;
import app.model.FavoriteLocation;

import java.util.List;

/**
 * findOrCreate may add a location, while findByKey only looks one up.
 */
public interface LocationFinder {
    List getLocations();
    List getFavorites();
    FavoriteLocation findOrCreate(Location2 location);
    FavoriteLocation findByKey(Location2 key);
}
