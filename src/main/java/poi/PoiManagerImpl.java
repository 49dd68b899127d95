package poi;

import java.util.List;

import app.model.FavoriteLocation;
import app.poi.FavouriteActionHandler;
import app.poi.FavouriteLocationsHost;
import app.poi.RouteWaypointStore;
import app.settings.prefs.PreferenceStore;

/**
 * The favourites card's {@link PoiManager}: the group store of {@link FavouriteActionHandler}
 * (its {@code host} holds the favourite locations, {@code resetCoordinator} refreshes the lists)
 * plus saving a group selection.
 */
public class PoiManagerImpl extends FavouriteActionHandler implements PoiManager {

    public PoiManagerImpl(FavouriteLocationsHost host, PreferenceStore preferences) {
        super(host, preferences);
    }

    /**
     * Tags each location with the group name (an empty or null name leaves them untouched), marks
     * the favourites as changed and refreshes the lists.
     */
    @Override
    public void saveSelection(String groupName, List<FavoriteLocation> locations) {
        RouteWaypointStore waypoints = host.waypoints;
        boolean changed = false;
        if (locations != null && groupName != null && !groupName.isEmpty()) {
            for (FavoriteLocation location : locations) {
                if (location != null && !groupName.equals(location.tag)) {
                    waypoints.setTag(location, groupName);
                    changed = true;
                }
            }
        }
        if (changed) {
            waypoints.persistChanges();
        }
        if (resetCoordinator != null) {
            resetCoordinator.reset();
        }
    }
}
