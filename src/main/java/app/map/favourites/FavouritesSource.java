package app.map.favourites;

import G0.s_2;

/**
 * Supplies favourite data and notifies registered presenters.
 */
public interface FavouritesSource {

    void addListener(ComponentRegistry listener);

    void addPresenter(FavouriteButtonsViewModel presenter);

    s_2 getState();

    void refresh();
}
