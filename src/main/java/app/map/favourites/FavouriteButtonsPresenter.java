package app.map.favourites;

import app.map.MapViewModel;

/**
 * Presenter for the add-home and add-work buttons on the map.
 */
public interface FavouriteButtonsPresenter extends SheetLifecycle {

    void attach(MapViewModel mapViewModel);

    void hideHomeButton();

    void hideWorkButton();

    /** The add-home button was clicked: starts the flow that sets the home location. */
    void onEditHome();

    /** The add-work button was clicked: starts the flow that sets the work location. */
    void onEditWork();

    boolean isHomeVisible();

    boolean isWorkVisible();
}
