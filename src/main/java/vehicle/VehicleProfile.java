package vehicle;

public class VehicleProfile {
}
