package app.consents;

import app.presenter.FavouritesCallbacks;

import Uf.l_2;

/**
 * Fullscreen mode that carries only the favourites callbacks, which are checked for null.
 */
public final class ViewModelOnly implements FullscreenMode{

    public final FavouritesCallbacks viewModel;

    public ViewModelOnly(FavouritesCallbacks favouritesCallbacks) {
        l_2.g(favouritesCallbacks, "viewModel");
        this.viewModel = favouritesCallbacks;
    }

}
