/*
 * Shows a vehicle when invoked: mode 0 shows the car and any other mode the truck. Each is taken
 * from the VehicleManager held by the ReminderController and passed to settings.showVehicle. A
 * missing vehicle is created with defaults first.
 */
package app.ui.actions;

import app.reminders.ReminderController;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicles.Car;
import app.vehicles.Truck;
import app.vehicles.VehicleManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyRouteSupplier implements Function0 {

    public final int mode;
    public final VehicleSettingsStore settings;
    public final ReminderController routeHolder;

    public LazyRouteSupplier(VehicleSettingsStore vehicleSettingsStore, ReminderController reminderController, int i) {
        this.mode = i;
        this.settings = vehicleSettingsStore;
        this.routeHolder = reminderController;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                VehicleManager vehicleManager = routeHolder.vehicleManager;
                Car car = vehicleManager.car;
                // On first use a default car is built, stored on the manager, saved and announced
                // through notifyChanged. The next call then finds that car and reuses it instead
                // of creating another.
                if (car == null && car == null) {
                    car = vehicleManager.createDefaultCar();
                    vehicleManager.car = car;
                    vehicleManager.saveVehicles();
                    vehicleManager.notifyChanged();
                }
                settings.showVehicle(car);
                return Unit.INSTANCE;
            default:
                VehicleManager vehicleManager2 = routeHolder.vehicleManager;
                Truck truck = vehicleManager2.truck;
                // Same create, store, save and notify sequence as the car branch, applied to the
                // truck.
                if (truck == null && truck == null) {
                    truck = vehicleManager2.createDefaultTruck();
                    vehicleManager2.truck = truck;
                    vehicleManager2.saveVehicles();
                    vehicleManager2.notifyChanged();
                }
                settings.showVehicle(truck);
                return Unit.INSTANCE;
        }
    }
}
