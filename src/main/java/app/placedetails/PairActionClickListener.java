/*
 * Click listener for the two POI management buttons: action 0 edits the POI and any other value
 * removes it, both through PlaceDetailsView with the stored contract.
 */
package app.placedetails;

import android.view.View;

public final class PairActionClickListener implements View.OnClickListener {
    public final int action;
    public final PlaceDetailsContract target;
    public final PlaceDetailsView dataSource;

    public PairActionClickListener(int action, PlaceDetailsContract placeDetailsContract, PlaceDetailsView placeDetailsView) {
        this.action = action;
        this.target = placeDetailsContract;
        this.dataSource = placeDetailsView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Negative or larger values fall to remove.
        if (i == 0) {
            PlaceDetailsView.editPoi(this.target, this.dataSource);
        } else {
            PlaceDetailsView.removePoi(this.target, this.dataSource);
        }
    }
}
