package vehicles;

/** What the vehicles presenter asks of the vehicles screen. */
public interface VehiclesView {
    /** Leaves the screen. */
    void closeScreen();

    /** Opens the notifications permission screen, needed for vehicle reminders. */
    void showNotificationsPermission();

    /** Loads the vehicle list again. */
    void refreshVehicles();
}
