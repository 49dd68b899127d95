package app.poi;

import app.settings.prefs.PreferenceStore;

import com.welrira.model.FavouritesGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * The favourite group store as the favourites card uses it: it lists the groups for the group
 * rows and saves the set after a row's delete. {@link #owner} is the same favourites holder as
 * {@link #backing}.
 */
public class FavouriteActionHandler extends FavoriteGroupStore implements SyviBexSource {
    /** The same holder of the user's favourite locations as {@link #backing}. */
    public final FavouriteLocationsHost owner;

    public FavouriteActionHandler(FavouriteLocationsHost owner, PreferenceStore preferences) {
        super(owner, preferences);
        this.owner = owner;
    }

    /** The saved groups; see {@link #getGroups()}. */
    @Override
    public Iterable<FavouritesGroup> groups() {
        return getGroups();
    }

    /** A new set of the saved groups, to be changed and passed to {@link #saveGroups(Set)}. */
    public HashSet<FavouritesGroup> currentGroups() {
        return getGroups();
    }

    /** Saves {@code groups} in place of all saved groups; see {@link #setGroups(Set)}. */
    public void saveGroups(Set<FavouritesGroup> groups) {
        setGroups(groups);
    }
}
