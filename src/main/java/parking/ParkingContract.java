package parking;

import app.map.MapController;

import android.content.Intent;

import androidx.databinding.ObservableField;

import app.dialogs.RoutePlan;

/**
 * The parking payment sheet exposes its state as an observable and forwards user choices to a
 * MapController.
 */
public interface ParkingContract {
    void setUserActionListener(MapController mapController);

    void postState(RoutePlan routePlan);

    ObservableField getState();

    void onDismiss();

    void onPayForParking(Intent intent);
}
