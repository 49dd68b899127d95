package app.vehicles;

public class VehicleSource {
}
