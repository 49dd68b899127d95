package app.vehicle.store;

public class VehicleFormStore {
}
