/*
 * Selects a vehicle and records which one in a MutableIntState: mode 0 sets the counter to 1 and
 * selects the truck, and other modes set it to 0 and select the car. The vehicle comes from the
 * VehicleManager held by the ReminderController and is created with defaults when missing.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableIntState;

import app.reminders.ReminderController;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicles.Car;
import app.vehicles.Truck;
import app.vehicles.VehicleManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackedRouteSupplier implements Function0 {

    public final int mode;
    public final VehicleSettingsStore settings;
    public final ReminderController routeHolder;
    public final MutableIntState counter;

    public TrackedRouteSupplier(VehicleSettingsStore vehicleSettingsStore, ReminderController reminderController, MutableIntState composeCounter, int i) {
        this.mode = i;
        this.settings = vehicleSettingsStore;
        this.routeHolder = reminderController;
        this.counter = composeCounter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The state is written before the lookup, so composables reading it see the new
                // choice even if vehicle creation throws.
                this.counter.setIntValue(1);
                VehicleManager vehicleManager = routeHolder.vehicleManager;
                Truck truck = vehicleManager.truck;
                // A missing truck is created, stored, saved and announced, so later calls reuse
                // it. The result goes to selectVehicle, not to showVehicle as in
                // LazyRouteSupplier.
                if (truck == null && truck == null) {
                    truck = vehicleManager.createDefaultTruck();
                    vehicleManager.truck = truck;
                    vehicleManager.saveVehicles();
                    vehicleManager.notifyChanged();
                }
                settings.selectVehicle(truck);
                return Unit.INSTANCE;
            default:
                this.counter.setIntValue(0);
                VehicleManager vehicleManager2 = routeHolder.vehicleManager;
                Car car = vehicleManager2.car;
                if (car == null && car == null) {
                    car = vehicleManager2.createDefaultCar();
                    vehicleManager2.car = car;
                    vehicleManager2.saveVehicles();
                    vehicleManager2.notifyChanged();
                }
                settings.selectVehicle(car);
                return Unit.INSTANCE;
        }
    }
}
