/*
 * Event sink that forwards results to the view model. Kind 0 treats each payload as PlaceDetails
 * and passes it to onPlaceDescriptorLoaded; any other kind treats it as a PlaceListResult for
 * onPlaceItemsLoaded.
 */
package app.placedetails;

import app.core2.EventSink;
import app.model.PlaceDetails;
import app.speedlimit.PlaceListResult;

public final class ResultCallback implements EventSink {

    public final int kind;

    public final PlaceDetailsViewModel viewModel;

    public ResultCallback(PlaceDetailsViewModel placeDetailsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = placeDetailsViewModel;
    }

    @Override
    public final void onAdded(Object obj) {
        switch (this.kind) {
            case 0:
                PlaceDetails placeDetails = (PlaceDetails) obj;
                PlaceDetailsViewModel.onPlaceDescriptorLoaded(this.viewModel, placeDetails);
                return;
            default:
                PlaceListResult results = (PlaceListResult) obj;
                PlaceDetailsViewModel.onPlaceItemsLoaded(this.viewModel, results);
                return;
        }
    }

    @Override
    public final void onRemoved(Object obj) {
        switch (this.kind) {
            case 0:
                PlaceDetails placeDetails = (PlaceDetails) obj;
                PlaceDetailsViewModel.onPlaceDescriptorLoaded(this.viewModel, placeDetails);
                return;
            default:
                PlaceListResult results = (PlaceListResult) obj;
                PlaceDetailsViewModel.onPlaceItemsLoaded(this.viewModel, results);
                return;
        }
    }
}
