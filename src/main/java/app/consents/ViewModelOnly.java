package app.consents;

import app.presenter.FavouritesCallbacks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fullscreen mode that carries only the favourites callbacks, which are checked for null.
 */
public final class ViewModelOnly implements FullscreenMode{

    public final FavouritesCallbacks viewModel;

    public ViewModelOnly(FavouritesCallbacks favouritesCallbacks) {
        Intrinsics.checkNotNullParameter(favouritesCallbacks, "viewModel");
        this.viewModel = favouritesCallbacks;
    }

}
