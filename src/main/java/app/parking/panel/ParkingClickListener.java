/*
 * Routes a click on one of the parking panel's buttons to the matching static action on
 * ParkingPanelView, which forwards it to the panel's view model; the action code fixed at
 * construction selects the action.
 */
package app.parking.panel;

import android.view.View;

public final class ParkingClickListener implements View.OnClickListener {
    public final int action;
    public final ParkingPanelView panel;

    public ParkingClickListener(ParkingPanelView parkingPanelView, int i) {
        this.action = i;
        this.panel = parkingPanelView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ParkingPanelView parkingPanelView = this.panel;
        switch (action) {
            case 0:
                ParkingPanelView.dismiss(parkingPanelView);
                return;
            case 1:
                ParkingPanelView.findParking(parkingPanelView);
                return;
            case 2:
                ParkingPanelView.payForParking(parkingPanelView);
                return;
            case 3:
                ParkingPanelView.saveStop(parkingPanelView);
                return;
            // Codes 0 to 3 are matched above, so 4 and any other value close the app.
            default:
                ParkingPanelView.closeApp(parkingPanelView);
                return;
        }
    }
}
