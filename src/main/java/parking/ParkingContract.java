package parking;

import app.map.MapViewModel;

import android.content.Intent;

import androidx.databinding.ObservableField;

import app.dialogs.RoutePlan;

/**
 * The parking payment sheet exposes its state as an observable and forwards user choices to a
 * MapViewModel.
 */
public interface ParkingContract {
    void setUserActionListener(MapViewModel mapController);

    void postState(RoutePlan routePlan);

    ObservableField getState();

    void onDismiss();

    void onPayForParking(Intent intent);
}
