package app.favourites.ui;

import app.favourites.GroupSelectableFavouritesModel;
import kotlin.jvm.functions.Function1;

/**
 * The sort key of a favourites group section: variant 0 gives the group's shown name (the
 * untagged section sorts under its resource title too).
 */
public final class GroupSortKeySelector implements Function1 {
    public final FavouriteGroupsPresenter presenter;
    public final int variant;

    public GroupSortKeySelector(FavouriteGroupsPresenter presenter, int variant) {
        this.presenter = presenter;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = ((GroupSelectableFavouritesModel) obj).group.name;
        return name != null ? name : "";
    }
}
