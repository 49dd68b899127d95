/*
 * Turns one action on a single location into a call on the presenter's PlacesView, chosen by
 * actionId, so the presenter can hand out one small callback object per menu action. Every id
 * except 7 needs presenter.cardViewModel, which only the presenter's addListener sets. If it is
 * unset, the call throws UninitializedPropertyAccessException instead of acting. Id 7 goes back to
 * the presenter itself through addRecentLocation.
 */
package app.places;

import kotlin.Unit;

import app.util2.InteropUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.model.FavoriteLocation;

import trip.TripOptions;

public final class LocationActionCallback implements Function0 {
    public final int actionId;
    public final RecentlyUsedPresenter presenter;
    public final FavoriteLocation location;

    public LocationActionCallback(RecentlyUsedPresenter presenter, FavoriteLocation favoriteLocation, int i10) {
        this.actionId = i10;
        this.presenter = presenter;
        this.location = favoriteLocation;
    }

    @Override
    public final Object invoke() {
        FavoriteLocation locationToAdd = this.location;
        RecentlyUsedPresenter presenter = this.presenter;
        // Ids map as: 0 editLocation, 1 onLocationSelected, 2 showLocationMenu, 3
        // setLocationAsDestination, 4 shareLocation, 5 showLocationOnMap, 6 addLocationToRoute, 7
        // addRecentLocation, 8 deleteLocation, 9 setLocationAsStart, 10 setLocationFavorite with
        // false, 11 showLocation, and 12 or any other value onLocationEdited.
        switch (this.actionId) {
            case 0:
                PlacesView placesView = presenter.cardViewModel;
                if (placesView != null) {
                    placesView.editLocation(locationToAdd);
                    return Unit.INSTANCE;
                }
                // Throws UninitializedPropertyAccessException naming cardViewModel; the throw null
                // after it is never reached but ends the case without falling through.
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 1:
                PlacesView placesView2 = presenter.cardViewModel;
                if (placesView2 != null) {
                    placesView2.onLocationSelected(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 2:
                PlacesView placesView3 = presenter.cardViewModel;
                if (placesView3 != null) {
                    // The menu gets route settings built from this location, a new TripOptions
                    // around the presenter's geocoder, its cardFactory and its context, so those
                    // presenter fields must be set before this id runs.
                    TripOptions cardClickCallbacks = new TripOptions(presenter.geocoder);
                    Context context = presenter.context;
                    placesView3.showLocationMenu(locationToAdd, InteropUtils.createRouteSettingsData(locationToAdd, cardClickCallbacks, presenter.cardFactory, context));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 3:
                PlacesView placesView4 = presenter.cardViewModel;
                if (placesView4 != null) {
                    placesView4.setLocationAsDestination(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 4:
                PlacesView placesView5 = presenter.cardViewModel;
                if (placesView5 != null) {
                    placesView5.shareLocation(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 5:
                PlacesView placesView6 = presenter.cardViewModel;
                if (placesView6 != null) {
                    placesView6.showLocationOnMap(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 6:
                PlacesView placesView7 = presenter.cardViewModel;
                if (placesView7 != null) {
                    placesView7.addLocationToRoute(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 7:
                // Needs no PlacesView, so it works even before addListener has been called.
                presenter.addRecentLocation(locationToAdd);
                return Unit.INSTANCE;
            case 8:
                PlacesView placesView8 = presenter.cardViewModel;
                if (placesView8 != null) {
                    placesView8.deleteLocation(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 9:
                PlacesView placesView9 = presenter.cardViewModel;
                if (placesView9 != null) {
                    placesView9.setLocationAsStart(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 10:
                PlacesView placesView10 = presenter.cardViewModel;
                if (placesView10 != null) {
                    // Always passes false as the favourite flag.
                    placesView10.setLocationFavorite(locationToAdd, false);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            case 11:
                PlacesView placesView11 = presenter.cardViewModel;
                if (placesView11 != null) {
                    placesView11.showLocation(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
            // Reached for id 12, which the presenter hands out, and for any other unmatched id.
            default:
                PlacesView placesView12 = presenter.cardViewModel;
                if (placesView12 != null) {
                    placesView12.onLocationEdited(locationToAdd);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
                throw null;
        }
    }
}
