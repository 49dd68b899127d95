/*
 * Click listener for a header button that passes its captured description mode, contract, view and
 * four flags to PlaceDetailsView.onHeaderButtonClicked.
 */
package app.placedetails;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final PlaceDetailsContract contract;

    public final boolean shareable;
    public final PlaceDetailsView viewModel;

    public final DescriptionMode kind;

    public final boolean favorite;

    public final boolean editable;

    public final boolean removable;

    /**
     * The flags are fixed here. When favorite, edit, remove or share availability changes, a new
     * listener must be built for the button to reflect it.
     */
    public ToggleClickListener(DescriptionMode hazeCalculator, PlaceDetailsContract placeDetailsContract, PlaceDetailsView placeDetailsView, boolean favorite, boolean editable, boolean removable, boolean shareable) {
        this.kind = hazeCalculator;
        this.contract = placeDetailsContract;
        this.viewModel = placeDetailsView;
        this.favorite = favorite;
        this.editable = editable;
        this.removable = removable;
        this.shareable = shareable;
    }

    @Override
    public final void onClick(View view) {
        PlaceDetailsContract context = this.contract;
        PlaceDetailsView view2 = this.viewModel;
        boolean z = this.favorite;
        boolean z2 = this.editable;
        PlaceDetailsView.onHeaderButtonClicked(this.kind, context, view2, z, z2, this.removable, this.shareable);
    }
}
