package vehicle;

public class VehicleConnection {
}
