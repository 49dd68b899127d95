package app.poi;

import com.welrira.model.FavouritesGroup;

/**
 * Source of the rows of the favourite group list (the groups screen of the favourites card).
 */
public interface SyviBexSource {
    /** The saved groups, in no particular order; the list sorts them itself. */
    Iterable<FavouritesGroup> groups();
}
