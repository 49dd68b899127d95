package app.consents;

import app.presenter.FavouritesCallbacks;

import app.favourites.ui.FavouritesTab;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fullscreen mode pairing the favourites callbacks with a favourites mode; both are checked for
 * null.
 */
public final class ViewModelMode implements FullscreenMode {
    public final FavouritesCallbacks viewModel;
    public final FavouritesTab mode;

    public ViewModelMode(FavouritesCallbacks favouritesCallbacks,
                         FavouritesTab favouritesMode) {
        Intrinsics.checkNotNullParameter(favouritesCallbacks, "viewModel");
        Intrinsics.checkNotNullParameter(favouritesMode, "mode");
        this.viewModel = favouritesCallbacks;
        this.mode = favouritesMode;
    }

}
