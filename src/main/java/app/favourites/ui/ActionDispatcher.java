/*
 * Wraps one FavouritesCallbacks call as a Kotlin Function0, picked by an integer code fixed at
 * construction. Each invoke makes that call and returns Unit.
 */
package app.favourites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.presenter.FavouritesCallbacks;

public final class ActionDispatcher implements Function0 {
    public final int action;
    public final FavouritesCallbacks callbacks;

    public ActionDispatcher(FavouritesCallbacks favouritesCallbacks, int i) {
        this.action = i;
        this.callbacks = favouritesCallbacks;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 4 each pick one callback. Any other value, including a negative one, falls to
        // onFavouritesChanged; for example, 7 calls onFavouritesChanged.
        switch (this.action) {
            case 0:
                // Code 0 only ever reports "not busy"; no code passes true.
                this.callbacks.onBusyChanged(false);
                return Unit.INSTANCE;
            case 1:
                this.callbacks.onBackAction();
                return Unit.INSTANCE;
            case 2:
                this.callbacks.onResume();
                return Unit.INSTANCE;
            case 3:
                this.callbacks.refreshFavourites();
                return Unit.INSTANCE;
            case 4:
                this.callbacks.hideFavourites();
                return Unit.INSTANCE;
            default:
                this.callbacks.onFavouritesChanged();
                return Unit.INSTANCE;
        }
    }
}
