package app.presenter;

import app.model.FavoriteLocation;

import app.state.StateValue;

import app.map.MapViewModel;

import app.favourites.ui.FavouritesTab;
import app.favourites.ui.FavouritesView;

import com.welrira.model.FavouritesGroup;

/**
 * Favourites screen contract; it extends FavouritesView, so an implementation also has to satisfy
 * that view's members.
 */
public interface FavouritesCallbacks extends FavouritesView {
    void showGroup(FavouritesGroup group);

    void setSelectedItem(FavouritesTab tab);

    void onBackAction();

    StateValue getEmptyState();

    void setLoading(boolean loading);

    void setMapMode(MapViewModel controller);

    /**
     * Returns the location under its new name, and callers should keep the returned instance
     * rather than the one they passed in.
     */
    FavoriteLocation renameItem(FavoriteLocation location, String newName);

    StateValue getTitleState();

    /**
     * The type is a boxed Integer, so callers may pass null to leave it unset.
     */
    FavoriteLocation addPoint(FavoriteLocation location, String name, Integer type);

    FavouritesTab getSelectedItem();

    String getTitle();

    boolean isEditMode();

    void onFavouritesChanged();

    StateValue getGroupsState();

    StateValue getListState();

    void removeItem(FavoriteLocation location);

    void onResume();

    void refreshFavourites();

    /**
     * Returns the location with a route attached, which can be a different instance from the
     * argument.
     */
    FavoriteLocation attachRoute(FavoriteLocation location);

    void openItem(FavoriteLocation location);

    StateValue getFavouritesState();

    void showDetails(FavouritesTab tab);

    void clearSelection();

    void hideFavourites();
}
