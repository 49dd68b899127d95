package app.vehicle.form;

/**
 * How the vehicle form's policy date range is entered: ANNUAL keeps the start date one year
 * before the chosen end date; CUSTOM lets both dates be set separately.
 */
public enum DateRangeMode {
    ANNUAL,
    CUSTOM
}
