package app.poi;

import com.welrira.model.FavouritesGroup;

import java.util.ArrayList;

/**
 * {@link GroupRepository} over the saved favourite groups of a {@link FavouriteGroupsSource}
 * (normally the {@link FavoriteGroupStore}).
 */
public final class GroupRepositoryImpl implements GroupRepository {
    public final FavouriteGroupsSource source;

    public GroupRepositoryImpl(FavouriteGroupsSource source) {
        this.source = source;
    }

    /** The saved groups as a new list, in the order the source hands them out. */
    @Override
    public ArrayList<FavouritesGroup> getGroups() {
        return new ArrayList<>(this.source.getGroups());
    }
}
