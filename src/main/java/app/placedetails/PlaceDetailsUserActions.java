package app.placedetails;

import app.model.FavoriteLocation;
import app.hints.Poi;

/**
 * Callbacks that carry out panel actions for the selected point. The view model calls these only
 * when a point is selected; editPoi is also only reached with a selection, while a removal is sent
 * as an event instead.
 */
public interface PlaceDetailsUserActions {

    /**
     * User wants to set the selected point as home.
     *
     * @param location selected point
     */
    void setPlaceAsHome(FavoriteLocation location);

    /**
     * User wants to set the selected point as work.
     *
     * @param location selected point
     */
    void setPlaceAsWork(FavoriteLocation location);

    /**
     * User wants to see the selected point.
     *
     * @param location selected point
     */
    void showPlaceOnMap(FavoriteLocation location);

    /**
     * User wants to navigate to the selected point.
     *
     * @param location destination point
     */
    void navigateToPlace(FavoriteLocation location);

    /**
     * User wants to add the selected point to route.
     *
     * @param location new route stop
     * @param index    new route stop index
     */
    void addPlaceToRoute(FavoriteLocation location, Integer index);

    /**
     * User wants to remove the selected point from favorites.
     *
     * @param location favorite
     */
    void removePlaceFromFavorites(FavoriteLocation location);

    /**
     * User wants to edit POI.
     *
     * @param location POI
     */
    void editPoi(Poi location);

    /**
     * User wants to add the selected point as POI.
     *
     * @param location POI location
     */
    void addPoi(FavoriteLocation location);

    /**
     * User wants to send the selected point.
     *
     * @param location location
     */
    void sendPoint(FavoriteLocation location);

    /**
     * User wants to create a shortcut.
     *
     * @param location location
     */
    void showShortcut(FavoriteLocation location);

}
