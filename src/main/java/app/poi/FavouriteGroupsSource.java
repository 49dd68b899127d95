package app.poi;

import com.welrira.model.FavouritesGroup;

import java.util.Set;

/**
 * Read side of the user's favourite groups (name and colour of each group the favourites can be
 * put in), as the group lists see it.
 */
public interface FavouriteGroupsSource {
    /** A fresh copy of the saved groups; changing it changes nothing stored. */
    Set<FavouritesGroup> getGroups();
}
