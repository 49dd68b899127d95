package app.poi;

import com.welrira.model.FavouritesGroup;

import java.util.Set;

/**
 * The user's favourite groups, read and written whole: callers take {@link #getGroups()}, change
 * the copy and hand it back to {@link #setGroups(Set)}.
 */
public interface FavouriteGroupsRepository extends FavouriteGroupsSource {
    /** Replaces all saved groups with {@code groups}. */
    void setGroups(Set<FavouritesGroup> groups);
}
