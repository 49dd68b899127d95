package app.transport2;

/**
 * The vehicle's route settings a {@link ValueAction} is handed: the vehicle type and whether
 * toll roads and motorways may be used.
 */
public class VehicleRouteSettings {
    public int vehicleType;
    public boolean avoidTolls;
    public boolean avoidMotorways;
    /** Horizontal and vertical offset of the settings panel, in pixels (moved step by step). */
    public float offsetX;
    public float offsetY;
}
