package app.map.favourites;

import app.map.MapViewModel;

/**
 * Presenter for the add-home and add-work buttons on the map.
 */
public interface FavouriteButtonsPresenter extends SheetLifecycle {

    void attach(MapViewModel mapViewModel);

    void hideHomeButton();

    void hideWorkButton();

    boolean isHomeVisible();

    boolean isWorkVisible();
}
