/*
 * A FavouritesSource that holds no state: addListener only casts the listener to PlacesView, so a
 * listener of another type throws ClassCastException, and getState returns a new empty list on
 * each call.
 */
package app.places;

import app.map.favourites.FavouriteButtonsViewModel;
import app.map.favourites.FavouritesListener;
import app.map.favourites.FavouritesSource;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class RecentlyUsedAdapter implements FavouritesSource {
    @Override
    public final void addListener(FavouritesListener listener) {
        PlacesView presenter = (PlacesView) listener;
    }

    @Override
    public final void addPresenter(FavouriteButtonsViewModel buttonViewModel) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final SnapshotStateList getState() {
        return new SnapshotStateList();
    }
}
