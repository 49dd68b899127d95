/*
 * Listener for a route request on one location that keeps the request going. While the location is
 * still the view model's lastPlace, each successful result starts a new request with a fresh
 * callback and publishes it to markerState. Once lastPlace changes, isActive turns false and the
 * chain stops at the next result.
 */
package app.placedetails;

import account.sync.CancellableTask;
import account.sync.RouteDclJob;
import app.core2.LocationFix;
import app.core2.RequestQueue;
import app.jobs.JobListener;
import app.model.FavoriteLocation;
import com.welrira.net.protocol.response.ItemListResponse;
import kotlin.jvm.internal.Intrinsics;
import messages.ResourceException;

public final class PlaceRefreshCallback extends app.jobs.ActiveJobListener {
    public final FavoriteLocation location;
    public final PlaceDetailsViewModel viewModel;

    public PlaceRefreshCallback(PlaceDetailsViewModel placeDetailsViewModel, FavoriteLocation favoriteLocation) {
        this.viewModel = placeDetailsViewModel;
        this.location = favoriteLocation;
    }

    // Results only matter while this location is still the one shown.
    @Override
    public final boolean isActive() {
        return Intrinsics.areEqual(this.location, this.viewModel.lastPlace);
    }

    @Override
    public final void onStarted(CancellableTask cancellableTask) {
        RouteDclJob job = (RouteDclJob) cancellableTask;
    }

    @Override
    public final void onSuccess(CancellableTask cancellableTask, Object obj) {
        RouteDclJob job = (RouteDclJob) cancellableTask;
        ItemListResponse response = (ItemListResponse) obj;
        if (isActive()) {
            PlaceDetailsViewModel placeDetailsViewModel = this.viewModel;
            FavoriteLocation favoriteLocation = this.location;
            // Guards against a location that was null at construction; isActive also returns true
            // when both it and lastPlace are null.
            if (favoriteLocation != null) {
                PlaceRefreshCallback callback = new PlaceRefreshCallback(placeDetailsViewModel, favoriteLocation);
                // Uses the same request arguments as the initial one in PlaceActionHandler, so
                // each refresh replaces the previous marker state.
                LocationFix request = placeDetailsViewModel.routeManager.request(favoriteLocation, true, 2, callback);
                // NO_RESULT stands in for null, so observers never see null here.
                if (request == null) {
                    request = RequestQueue.NO_RESULT;
                }
                androidx.databinding.ObservableField markerState = placeDetailsViewModel.markerState;
                markerState.set(request);
                // Forces observers to fire even when set received the same reference as before,
                // since set alone skips notification in that case.
                markerState.notifyChange();
            }
        }
    }

    @Override
    public final void onFailure(CancellableTask cancellableTask, ResourceException resourceException) {
        RouteDclJob job = (RouteDclJob) cancellableTask;
    }
}
