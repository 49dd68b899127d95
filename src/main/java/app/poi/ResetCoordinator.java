/*
 * Pushes a refresh to the favourites views and lists it holds. resetAll refreshes or rebuilds all
 * six collaborators in a fixed order, ending with the list refresher. refreshAll follows the same
 * order but skips the shortcut rebuild and the group population, leaving those two as they are.
 */
package app.poi;

import app.favourites.ui.SyviBexListBuilder;
import app.favourites.ui.LocationCardProvider;
import app.favourites.ui.GroupListHolder;
import app.favourites.ui.FavouriteGroupsPresenter;
import app.map.favourites.FavouritesSource;

public final class ResetCoordinator {
    public final FavouritesSource mainRefresher;
    public final SyviBexListBuilder shortcutRefresher;
    public final LocationCardProvider placeRefresher;
    public final GroupListHolder tileRefresher;
    public final FavouriteGroupsPresenter selectionHolder;
    public final FavouritesSource listRefresher;

    public ResetCoordinator(FavouritesSource mainRefresher, SyviBexListBuilder shortcutRefresher, LocationCardProvider placeRefresher, GroupListHolder tileRefresher, FavouriteGroupsPresenter selectionHolder, FavouritesSource listRefresher) {
        this.mainRefresher = mainRefresher;
        this.shortcutRefresher = shortcutRefresher;
        this.placeRefresher = placeRefresher;
        this.tileRefresher = tileRefresher;
        this.selectionHolder = selectionHolder;
        this.listRefresher = listRefresher;
    }

    public final void resetAll() {
        this.mainRefresher.refresh();
        this.shortcutRefresher.rebuild();
        this.placeRefresher.refresh();
        this.tileRefresher.populateGroups("");
        FavouriteGroupsPresenter presenter = this.selectionHolder;
        String selectedGroup = presenter.groupName;
        // A null groupName means no group is open, so nothing is reloaded; otherwise the open
        // group is loaded again so it shows the refreshed data.
        if (selectedGroup != null) presenter.loadGroup(selectedGroup);
        this.listRefresher.refresh();
    }

    public final void refreshAll() {
        this.mainRefresher.refresh();
        this.placeRefresher.refresh();

        FavouriteGroupsPresenter presenter = this.selectionHolder;
        String selectedGroup = presenter.groupName;
        if (selectedGroup != null) presenter.loadGroup(selectedGroup);
        this.listRefresher.refresh();
    }

    /** Same as resetAll: after the saved places changed, every list is rebuilt. */
    public final void reset() {
        resetAll();
    }
}
