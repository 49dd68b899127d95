package app.vehicle.form;

/** The screen the vehicle form shows: one vehicle's details, or the choice between vehicles. */
public enum FormScreen {
    VEHICLE,
    CHOOSE_VEHICLE
}
