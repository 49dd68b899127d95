/*
 * Routes a click to one of LocationMenuView's static handlers, chosen by the action index fixed at
 * construction; the view attaches one instance per clickable part. Indices 0 to 5 map to
 * favorites, navigate, share, dismiss, close and search-around. Every other index, 6 as the view
 * wires it, sends the point.
 */
package map.locationmenu;

import android.view.View;

public final class LocationMenuClickListener implements View.OnClickListener {

    public final int action;

    public final LocationMenuView menuView;

    public LocationMenuClickListener(LocationMenuView locationMenuView, int i) {
        this.action = i;
        this.menuView = locationMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LocationMenuView locationMenuView = this.menuView;
                LocationMenuView.onAddToFavoritesClicked(locationMenuView);
                break;
            case 1:
                LocationMenuView locationMenuView2 = this.menuView;
                LocationMenuView.onNavigateClicked(locationMenuView2);
                break;
            case 2:
                LocationMenuView locationMenuView3 = this.menuView;
                LocationMenuView.onShareLocationClicked(locationMenuView3);
                break;
            case 3:
                // Dismiss, wired to the root layout, and close, wired to the close icon, both end
                // in the model's onCloseClicked.
                LocationMenuView service = this.menuView;
                LocationMenuView.onDismissClicked(service);
                break;
            case 4:
                LocationMenuView.onCloseClicked(this.menuView);
                break;
            case 5:
                LocationMenuView.onSearchAroundClicked(this.menuView);
                break;
            default:
                LocationMenuView.onSendPointClicked(this.menuView);
                break;
        }
    }
}
