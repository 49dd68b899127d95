/*
 * Lists the place actions that the presenter forwards to its map listener, one method per action.
 * It extends FavouritesListener, so an implementation also receives that listener's callbacks.
 */
package app.places;

import app.map.favourites.FavouritesListener;
import app.model.FavoriteLocation;
import app.di.RouteSettingsDialogData;

public interface PlacesView extends FavouritesListener {
    void showLocation(FavoriteLocation favoriteLocation);

    /**
     * PlacesPresenter calls this with null settings when the route settings dialog is not used.
     */
    void showLocationMenu(FavoriteLocation favoriteLocation, RouteSettingsDialogData routeSettingsDialogData);

    void showLocationOnMap(FavoriteLocation favoriteLocation);

    void onLocationEdited(FavoriteLocation favoriteLocation);

    void setLocationAsStart(FavoriteLocation favoriteLocation);

    /**
     * The boolean is passed through as given; the header card's favourite action always sends
     * true.
     */
    void setLocationFavorite(FavoriteLocation favoriteLocation, boolean favourite);

    void setLocationAsDestination(FavoriteLocation favoriteLocation);

    void onLocationSelected(FavoriteLocation favoriteLocation);

    void addLocationToRoute(FavoriteLocation favoriteLocation);

    void shareLocation(FavoriteLocation favoriteLocation);

    void editLocation(FavoriteLocation favoriteLocation);

    void deleteLocation(FavoriteLocation favoriteLocation);
}
