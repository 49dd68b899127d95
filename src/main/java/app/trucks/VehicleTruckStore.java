package app.trucks;

import app.vehicles.VehicleStore;

/**
 * The truck store the vehicle form's TabsController is given: the user's trucks are vehicles of
 * the app's vehicle store, so this keeps that store for the form to reach them through.
 */
public final class VehicleTruckStore implements TruckStore {
    /** The store holding the user's vehicles, trucks among them. */
    public final VehicleStore vehicles;

    public VehicleTruckStore(VehicleStore vehicles) {
        this.vehicles = vehicles;
    }
}
