package parking;

import app.map.MapController;

import android.content.Intent;

import androidx.databinding.p_2;

import app.dialogs.RoutePlan;

/**
 * The parking payment sheet exposes its state as an observable and forwards user choices to a
 * MapController.
 */
public interface ParkingContract {
    void setUserActionListener(MapController mapController);

    void postState(RoutePlan routePlan);

    p_2 getState();

    void onDismiss();

    void onPayForParking(Intent intent);
}
