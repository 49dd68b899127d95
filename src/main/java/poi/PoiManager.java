package poi;

import java.util.List;

import app.model.FavoriteLocation;
import app.poi.FavouriteGroupsRepository;

/**
 * Manages the user's favourite places and their groups for the favourites card: the saved groups
 * and moving picked places into a group.
 */
public interface PoiManager extends FavouriteGroupsRepository {
    /** Puts every location of {@code locations} into the group named {@code groupName}. */
    void saveSelection(String groupName, List<FavoriteLocation> locations);
}
