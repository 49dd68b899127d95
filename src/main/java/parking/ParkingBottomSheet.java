/*
 * Parking payment sheet that runs on the main coroutine dispatcher and publishes its state through
 * an ObservableField. It forwards the user's dismiss or pay choice to the MapViewModel given to
 * setUserActionListener.
 */
package parking;

import app.map.MapViewModel;

import app.cache.scope.NcsScope;


import android.content.Intent;

import androidx.databinding.ObservableField;

import app.dialogs.RoutePlan;

public final class ParkingBottomSheet extends NcsScope implements ParkingContract {
    public MapViewModel userActionListener;
    /**
     * Starts empty, so getState yields a field whose value is null until the first postState.
     */
    public final ObservableField stateObservable = new ObservableField();

    public ParkingBottomSheet() {
        super(kotlinx.coroutines.Dispatchers.getMain());
    }

    @Override // parking.ParkingContract
    public void postState(RoutePlan state) {
        this.stateObservable.set(state);
    }

    @Override // parking.ParkingContract
    public void setUserActionListener(MapViewModel mapController) {
        this.userActionListener = mapController;
    }

    @Override // parking.ParkingContract
    public ObservableField getState() {
        return this.stateObservable;
    }

    @Override // parking.ParkingContract
    public void onDismiss() {
        // setUserActionListener must have been called first; with no listener set, this call
        // throws NullPointerException.
        MapViewModel mapController = this.userActionListener;
        mapController.payForParking(ParkingPaymentOption.DISMISS, null);
    }

    @Override // parking.ParkingContract
    public void onPayForParking(Intent intent) {
        ParkingPaymentOption parkingPaymentOption = ParkingPaymentOption.PAY_FOR_PARKING;
        MapViewModel mapController = this.userActionListener;
        // The given intent is passed along with PAY_FOR_PARKING, whereas onDismiss passes null
        // with DISMISS.
        mapController.payForParking(parkingPaymentOption, intent);
    }
}
