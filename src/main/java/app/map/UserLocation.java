package app.map;

import app.hints.Poi;
import app.model.FavoriteLocation;

/**
 * Actions the user picks for a selected point on the map: make it home or work, a favourite, a
 * shortcut or a POI, share it, navigate to it, or add it to or remove it from the route.
 */
public interface UserLocation {
    void onAddAsHome(FavoriteLocation location);

    void onAddAsWork(FavoriteLocation location);

    void onNavigateTo(FavoriteLocation location);

    /** Adds the point to the route; index is the route position, or null for the end. */
    void onAddPoiToNavigation(FavoriteLocation location, Integer index);

    void onRemoveFromRoute(FavoriteLocation location);

    void onRemoveFavourite(FavoriteLocation location);

    void onShowAsPoi(FavoriteLocation location);

    void onEditAsPoi(Poi poi);

    void onShareLocation(FavoriteLocation location);

    void onAddAsShortcut(FavoriteLocation location);
}
