package parking;

public class ParkingInfo {
}
