package app.consents;

import app.presenter.FavouritesCallbacks;

import app.favourites.ui.FavouritesMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fullscreen mode pairing the favourites callbacks with a favourites mode; both are checked for
 * null.
 */
public final class ViewModelMode implements FullscreenMode {
    public final FavouritesCallbacks viewModel;
    public final FavouritesMode mode;

    public ViewModelMode(FavouritesCallbacks favouritesCallbacks,
                         FavouritesMode favouritesMode) {
        Intrinsics.checkNotNullParameter(favouritesCallbacks, "viewModel");
        Intrinsics.checkNotNullParameter(favouritesMode, "mode");
        this.viewModel = favouritesCallbacks;
        this.mode = favouritesMode;
    }

}
