package app.vehicle.form;

/**
 * What the vehicle form edits: a new vehicle being added, or an existing vehicle. Only VEHICLE
 * and the count (two) are known from the uses (TabSwitchMaps); the first name is a guess.
 */
public enum VehicleFormType {
    NEW_VEHICLE,
    VEHICLE
}
