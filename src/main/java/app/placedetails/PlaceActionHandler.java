/*
 * Callback whose behavior is fixed by kind. Kind 0 reacts to a changed (location, stop index) pair
 * by launching PlaceSelectionCoroutine. Kind 1 reacts to a changed selected location by resetting
 * the details state and starting its route request and data loads. Any other kind navigates to a
 * given location. Kind 1 also records lastPlace, which PlaceRefreshCallback compares against to
 * decide whether its results still apply.
 */
package app.placedetails;

import app.core.ui.screen.details.PoiEditMode;

import app.analytics2.FirebaseEvent;
import app.analytics2.AnalyticsEvents;
import updates.PlainCodec;
import app.core2.LocationFix;
import app.core2.RequestQueue;
import app.map.MapViewModel;
import app.map.MapPresenter;
import app.model.FavoriteLocation;
import app.model.Place;
import app.model.PlaceDetails;
import app.model.Waypoint;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceActionHandler implements Function1 {
    public final PlaceDetailsViewModel viewModel;
    public final int kind;

    public PlaceActionHandler(PlaceDetailsViewModel placeDetailsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = placeDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlaceDetailsViewModel placeDetailsViewModel = this.viewModel;
        int i = this.kind;
        if (i == 0) {
            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) obj;
            Intrinsics.checkNotNullParameter(field, "it");
            Pair pair = (Pair) field.get();
            // The selection is applied inside the view model's scope rather than here. A null pair
            // is passed through and clears the selection there.
            app.cache.scope.NcsScope.launchInScope(placeDetailsViewModel.scope, null, new PlaceSelectionCoroutine(placeDetailsViewModel, pair, null), 3);
        } else if (i == 1) {
            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) obj;
            Intrinsics.checkNotNullParameter(field, "it");
            FavoriteLocation location = (FavoriteLocation) field.get();
            // Recorded before the null check, so clearing the selection also makes callbacks
            // created for the previous location report inactive.
            placeDetailsViewModel.lastPlace = location;
            if (location != null) {
                PoiEditMode mode = PoiEditMode.HIDDEN;
                androidx.databinding.ObservableField observableField = placeDetailsViewModel.editVisibility;
                observableField.set(mode);
                // Edit controls stay hidden until the load below decides; the non-Place branch
                // later switches them to ADD.
                placeDetailsViewModel.setUpdateState(UpdateState.FULL_DETAILS);
                PlaceRefreshCallback callback = new PlaceRefreshCallback(placeDetailsViewModel, location);
                LocationFix request = placeDetailsViewModel.routeManager.request(location, true, 2, callback);
                // A null request is replaced by the shared NO_RESULT marker, so markerState never
                // receives null from this path.
                if (request == null) {
                    request = RequestQueue.NO_RESULT;
                }
                androidx.databinding.ObservableField observableField2 = placeDetailsViewModel.markerState;
                observableField2.set(request);
                // ObservableField.set notifies only when the reference changes. The explicit
                // notifyChange makes observers rerun even when the same object, such as NO_RESULT,
                // is set twice.
                observableField2.notifyChange();
                placeDetailsViewModel.repository.register(location, placeDetailsViewModel.visibilityListener);
                Waypoint waypoint = location.waypoint;
                // Only Place locations have a descriptor to load. Other locations are offered ADD
                // mode, lose any previous descriptor and get flag 4 applied to the current load
                // state.
                if (waypoint.location instanceof Place) {
                    Place placeDescriptor = waypoint.getInterestingPlaceDescriptor();
                    Intrinsics.checkNotNullExpressionValue(placeDescriptor, "getInterestingPlaceDescriptor(...)");
                    placeDetailsViewModel.settings.load(placeDescriptor, placeDetailsViewModel.selectionListener);
                } else {
                    observableField.set(PoiEditMode.ADD);
                    placeDetailsViewModel.placeDescriptor.set(null);
                    PlainCodec codec = UpdateState.codec;
                    Object poiList = placeDetailsViewModel.loadState.get();
                    Intrinsics.checkNotNullExpressionValue(poiList, "get(...)");
                    placeDetailsViewModel.setUpdateState(PlainCodec.applyFlag(codec, (UpdateState) poiList, 4));
                }
            }
        } else {
            FavoriteLocation it = (FavoriteLocation) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            PlaceDetails placeDetails = (PlaceDetails) placeDetailsViewModel.placeDescriptor.get();
            if (placeDetails != null) {
                Place place = placeDetails.descriptor;
                // A loaded descriptor takes precedence over the passed location and is wrapped in
                // a new waypoint with no extra data. Without a descriptor, the argument is used as
                // it is.
                FavoriteLocation converted = place == null ? null : new FavoriteLocation(new Waypoint(place, null, null, null));
                if (converted != null) {
                    it = converted;
                }
            }
            kotlin.text.Regex format = FirebaseEvent.EVENT_NAME_REGEX;
            // Tracked before navigating and tagged with the current source value.
            FirebaseEvent addToFavoriteEvent = AnalyticsEvents.placeDetailPanelItemClickEvent("ADD_TO_FAVORITES", placeDetailsViewModel.source.get());
            placeDetailsViewModel.analytics.track(addToFavoriteEvent);
            MapViewModel mapController = placeDetailsViewModel.userActionListener;
            // Both listener levels must be set before this kind runs. Otherwise Kotlin's
            // uninitialized-property exception is thrown and no navigation happens, although the
            // analytics event has already been sent by then.
            if (mapController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            app.map.MapActivityController userActionListener = mapController.userActionListener;
            if (userActionListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
                throw null;
            }
            userActionListener.navigateToDestination(it);
        }
        return unit;
    }
}
