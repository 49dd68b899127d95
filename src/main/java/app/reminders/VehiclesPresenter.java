package app.reminders;

import vehicles.VehiclesView;

/**
 * Presenter of the My vehicles screen: holds the attached screen ({@link VehiclesView}) and hands
 * it the close, refresh and permission requests. Nothing happens while no screen is attached.
 */
public final class VehiclesPresenter implements VehiclesView {
    public VehiclesView view;

    @Override
    public void closeScreen() {
        VehiclesView v = this.view;
        if (v != null) {
            v.closeScreen();
        }
    }

    @Override
    public void showNotificationsPermission() {
        VehiclesView v = this.view;
        if (v != null) {
            v.showNotificationsPermission();
        }
    }

    @Override
    public void refreshVehicles() {
        VehiclesView v = this.view;
        if (v != null) {
            v.refreshVehicles();
        }
    }
}
