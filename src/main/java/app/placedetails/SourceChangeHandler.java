/*
 * Change callback that routes an observed field from the view model to one of three
 * PlaceDetailsView handlers, each given the contract and the view. Index 0 handles place details,
 * 1 handles edit visibility and any other value handles description mode.
 */
package app.placedetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourceChangeHandler implements Function1 {

    public final PlaceDetailsView detailsView;
    public final int index;
    public final PlaceDetailsContract viewModel;

    public SourceChangeHandler(int index, PlaceDetailsContract placeDetailsContract, PlaceDetailsView placeDetailsView) {
        this.index = index;
        this.detailsView = placeDetailsView;
        this.viewModel = placeDetailsContract;
    }

    /**
     * Shortcut constructor for the description-mode handler; index 2 lands in the default branch.
     */
    public SourceChangeHandler(PlaceDetailsContract placeDetailsContract, PlaceDetailsView placeDetailsView) {
        this.index = 2;
        this.viewModel = placeDetailsContract;
        this.detailsView = placeDetailsView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) obj;
                PlaceDetailsView.onPlaceDetailsChanged(this.viewModel, this.detailsView, observableField);
                return Unit.INSTANCE;
            case 1:
                androidx.databinding.ObservableField observableField2 = (androidx.databinding.ObservableField) obj;
                PlaceDetailsView.onEditVisibilityChanged(this.viewModel, this.detailsView, observableField2);
                return Unit.INSTANCE;
            // Indices other than 0 and 1, not only 2, end up here.
            default:
                PlaceDetailsView placeDetailsView = this.detailsView;
                PlaceDetailsContract placeDetailsContract = this.viewModel;
                PlaceDetailsView.onDescriptionModeChanged(placeDetailsContract, placeDetailsView, (androidx.databinding.ObservableField) obj);
                return Unit.INSTANCE;
        }
    }
}
