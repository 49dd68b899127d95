package app.vehicles;

public class VehicleStore {
}
