package app.vehicles;

public class VehicleSelection {
}
