/*
 * Contract for a favourites screen that extends FavouritesView with tab selection, group display,
 * edit mode and loading flags, and Compose SnapshotStateList holders for lists, groups, titles and
 * empty state that composables can observe. renameItem, addPoint and attachRoute each return a
 * FavoriteLocation, while removeItem returns nothing.
 */
package app.presenter;

import app.model.FavoriteLocation;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.map.MapViewModel;

import app.favourites.ui.FavouritesTab;
import app.favourites.ui.FavouritesView;

import com.welrira.model.FavouritesGroup;

public interface FavouritesCallbacks extends FavouritesView {
    void showGroup(FavouritesGroup group);

    void setSelectedItem(FavouritesTab tab);

    void onBackAction();

    SnapshotStateList getEmptyState();

    void setLoading(boolean loading);

    void setMapMode(MapViewModel controller);

    FavoriteLocation renameItem(FavoriteLocation location, String newName);

    SnapshotStateList getTitleState();

    /**
     * type is a boxed Integer, so null is a legal argument.
     */
    FavoriteLocation addPoint(FavoriteLocation location, String name, Integer type);

    FavouritesTab getSelectedItem();

    String getTitle();

    boolean isEditMode();

    void onFavouritesChanged();

    SnapshotStateList getGroupsState();

    SnapshotStateList getListState();

    void removeItem(FavoriteLocation location);

    void onResume();

    void refreshFavourites();

    FavoriteLocation attachRoute(FavoriteLocation location);

    void openItem(FavoriteLocation location);

    SnapshotStateList getFavouritesState();

    void showDetails(FavouritesTab tab);

    void clearSelection();

    void hideFavourites();
}
