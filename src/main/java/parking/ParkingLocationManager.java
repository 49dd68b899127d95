package parking;

/**
 * The holder of the user-entered parking location (level and spot) that ParkingLocationLayout
 * shows. The layout reads it as an app.crashlog.ParkingLocation, so implementations are that
 * class or its subclasses.
 */
public interface ParkingLocationManager {
}
