/*
 * Runs one card action for a single saved location when invoked as a no-argument Kotlin function,
 * with the action fixed by kind at construction. LocationListProvider.createSuggestionItem creates
 * instances of kinds 0 to 11, some of them only under conditions. Every kind except 7 reads
 * owner.presenter when invoked, not when constructed, so a presenter attached later through
 * setPresenter is used, and a presenter that is still null throws
 * UninitializedPropertyAccessException naming cardViewModel. Most kinds cast the presenter to
 * FavouritesView; kinds 3 and 4 use FavouritesCallbacks directly, and kind 7 calls the provider
 * itself.
 */
package app.favourites.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util2.InteropUtils;
import app.model.FavoriteLocation;
import app.presenter.FavouritesCallbacks;

import trip.TripOptions;

public final class CardActionCallback implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 10 each have their own case, and 11 or any other value
     * takes the default, which calls onLocationEdited.
     */
    public final int kind;
    /**
     * Kept as the provider itself so invoke sees its presenter, router, synchronizer and context
     * as they are at the moment of the call.
     */
    public final LocationListProvider owner;
    /**
     * The location that every branch passes on; it is never replaced.
     */
    public final FavoriteLocation location;

    public CardActionCallback(LocationListProvider locationListProvider, FavoriteLocation favoriteLocation, int i) {
        this.kind = i;
        this.owner = locationListProvider;
        this.location = favoriteLocation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the presenter is a FavouritesCallbacks
                // that is not a FavouritesView.
                FavouritesView favouritesView = (FavouritesView) this.owner.presenter;
                if (favouritesView == null) {
                    // This helper always throws, so the throw null after it is never reached; each
                    // presenter branch repeats the same guard.
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesView.showLocation(this.location);
                return Unit.INSTANCE;
            case 1:
                FavouritesView favouritesView2 = (FavouritesView) this.owner.presenter;
                if (favouritesView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesView2.onLocationSelected(this.location);
                return Unit.INSTANCE;
            case 2:
                LocationListProvider locationListProvider = this.owner;
                FavouritesView favouritesView3 = (FavouritesView) locationListProvider.presenter;
                if (favouritesView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                // Kind 2 builds route settings first: TripOptions wraps the provider's router, and
                // InteropUtils combines it with the location, the synchronizer and the context.
                // The result goes to onLocationAction together with the location.
                TripOptions tripOptions = new TripOptions(locationListProvider.router);
                Context context = locationListProvider.context;
                FavoriteLocation location = this.location;
                favouritesView3.onLocationAction(location, InteropUtils.createRouteSettingsData(location, tripOptions, locationListProvider.synchronizer, context));
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 use only FavouritesCallbacks methods, so they skip the cast to
                // FavouritesView.
                FavouritesCallbacks favouritesCallbacks = this.owner.presenter;
                if (favouritesCallbacks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesCallbacks.removeItem(this.location);
                return Unit.INSTANCE;
            case 4:
                FavouritesCallbacks favouritesCallbacks2 = this.owner.presenter;
                if (favouritesCallbacks2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesCallbacks2.openItem(this.location);
                return Unit.INSTANCE;
            case 5:
                FavouritesView favouritesView4 = (FavouritesView) this.owner.presenter;
                if (favouritesView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesView4.onLocationMoved(this.location);
                return Unit.INSTANCE;
            case 6:
                FavouritesView favouritesView5 = (FavouritesView) this.owner.presenter;
                if (favouritesView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesView5.onLocationDeleted(this.location);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 never touches the presenter, so it works even before setPresenter has
                // run.
                this.owner.addRecentLocation(this.location);
                return Unit.INSTANCE;
            case 8:
                FavouritesView favouritesView6 = (FavouritesView) this.owner.presenter;
                if (favouritesView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesView6.onLocationAdded(this.location);
                return Unit.INSTANCE;
            case 9:
                FavouritesView favouritesView7 = (FavouritesView) this.owner.presenter;
                if (favouritesView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesView7.onLocationOpened(this.location);
                return Unit.INSTANCE;
            case 10:
                FavouritesView favouritesView8 = (FavouritesView) this.owner.presenter;
                if (favouritesView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesView8.onLocationShown(this.location);
                return Unit.INSTANCE;
            default:
                // LocationListProvider passes kind 11 as its workAction, so that action ends here
                // in onLocationEdited.
                FavouritesView favouritesView9 = (FavouritesView) this.owner.presenter;
                if (favouritesView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                    throw null;
                }
                favouritesView9.onLocationEdited(this.location);
                return Unit.INSTANCE;
        }
    }
}
