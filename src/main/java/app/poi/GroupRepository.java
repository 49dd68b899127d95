package app.poi;

import com.welrira.model.FavouritesGroup;

import java.util.List;

/**
 * The favourite groups as a list, for the screens that show the favourites grouped by tag and
 * need each group's colour.
 */
public interface GroupRepository {
    /** A fresh list of the saved groups. */
    List<FavouritesGroup> getGroups();
}
