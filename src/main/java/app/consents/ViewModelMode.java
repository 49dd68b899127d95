package app.consents;

import app.presenter.FavouritesCallbacks;

import app.favourites.ui.FavouritesMode;

import Uf.l_2;

/**
 * Fullscreen mode pairing the favourites callbacks with a favourites mode; both are checked for
 * null.
 */
public final class ViewModelMode implements FullscreenMode {
    public final FavouritesCallbacks viewModel;
    public final FavouritesMode mode;

    public ViewModelMode(FavouritesCallbacks favouritesCallbacks,
                         FavouritesMode favouritesMode) {
        l_2.g(favouritesCallbacks, "viewModel");
        l_2.g(favouritesMode, "mode");
        this.viewModel = favouritesCallbacks;
        this.mode = favouritesMode;
    }

}
