package app.vehicle.form;

/**
 * Sections of the vehicle form; each tab lists the sections it shows, in order.
 */
public enum VehicleSection {
    VEHICLE_DATA,
    TRUCK_DETAILS,
    IMPORTANT_DATES,
    INSURANCE_POLICY,
    TECHNICAL_INSPECTION,
    FUEL_CONSUMPTION
}
