package app.favourites.ui;

/** The screen that shows the favourites grouped by their group tag (FavouriteGroupsPresenter.groupModels). */
public interface FavouriteGroupsView {
    /** Called after the group models were rebuilt. */
    default void onGroupsChanged() {
    }
}
