/*
 * Holds a contract and an action index fixed at construction. Each click calls exactly one
 * contract method, so buttons with different actions each need their own instance.
 */
package app.placedetails;

import android.view.View;

// Dispatches a details action button click to the contract by the button's index.
public final class ActionClickListener implements View.OnClickListener {

    public final PlaceDetailsContract target;
    public final int action;

    public ActionClickListener(PlaceDetailsContract target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        // Indices 0 to 4 pick favorite, navigate, shortcut, send point and add POI. Any other
        // value, including 5 or a negative, falls to the parking switch.
        switch (this.action) {
            case 0:
                this.target.onFavoriteClicked();
                return;
            case 1:
                this.target.onNavigate();
                return;
            case 2:
                this.target.onShortcut();
                return;
            case 3:
                this.target.onSendPoint();
                return;
            case 4:
                this.target.onAddPoi();
                return;
            default:
                this.target.onSwitchToParking();
                return;
        }
    }
}
