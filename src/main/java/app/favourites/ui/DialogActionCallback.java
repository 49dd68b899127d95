/*
 * Runs one of two edit actions on the owner's home-work button view model: kind 0 calls
 * onEditHome, and any other kind calls onEditWork.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.map.favourites.FavouriteButtonsViewModel;

public final class DialogActionCallback implements Function0 {
    public final int kind;
    public final LocationListProvider owner;

    public DialogActionCallback(LocationListProvider locationListProvider, int i) {
        this.kind = i;
        this.owner = locationListProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is fetched and cast on every call; the cast throws
                // ClassCastException if it is not a FavouriteButtonsViewModel.
                FavouriteButtonsViewModel favouriteButtonsViewModel = (FavouriteButtonsViewModel) this.owner.getHomeWorkButtonViewModel();
                favouriteButtonsViewModel.onEditHome();
                return Unit.INSTANCE;
            default:
                FavouriteButtonsViewModel favouriteButtonsViewModel2 = (FavouriteButtonsViewModel) this.owner.getHomeWorkButtonViewModel();
                favouriteButtonsViewModel2.onEditWork();
                return Unit.INSTANCE;
        }
    }
}
