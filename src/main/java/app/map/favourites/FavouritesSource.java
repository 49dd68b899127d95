/*
 * Supplies favourite state as a snapshot list, accepts listeners and presenters, and can be
 * refreshed.
 */
package app.map.favourites;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public interface FavouritesSource {

    void addListener(FavouritesListener listener);

    void addPresenter(FavouriteButtonsViewModel presenter);

    SnapshotStateList getState();

    void refresh();
}
