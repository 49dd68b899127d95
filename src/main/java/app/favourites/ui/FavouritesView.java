/*
 * Declares the callbacks a favourites view receives on top of FavouritesListener. These cover busy
 * state, location events (added, deleted, edited, moved, opened, selected, shown, action),
 * refresh, and a request to show one location. FavouritesPresenter makes calls with these names on
 * its MapViewModel.
 */
package app.favourites.ui;

import app.di.RouteSettingsDialogData;
import app.model.FavoriteLocation;
import app.map.favourites.FavouritesListener;

public interface FavouritesView extends FavouritesListener {
    void onBusyChanged(boolean z);

    void onLocationAction(FavoriteLocation favoriteLocation, RouteSettingsDialogData routeSettingsDialogData);

    void onLocationAdded(FavoriteLocation favoriteLocation);

    void onLocationDeleted(FavoriteLocation favoriteLocation);

    void onLocationEdited(FavoriteLocation favoriteLocation);

    void onLocationMoved(FavoriteLocation favoriteLocation);

    void onLocationOpened(FavoriteLocation favoriteLocation);

    void onLocationSelected(FavoriteLocation favoriteLocation);

    void onLocationShown(FavoriteLocation favoriteLocation);

    void onRefresh();

    void showLocation(FavoriteLocation favoriteLocation);
}
