package mapsettings;

/**
 * Icon case of the map settings confirmation dialog. CASE_0 and CASE_1 show the same message,
 * CASE_2 its own.
 */
public enum IconCase {
    CASE_0,
    CASE_1,
    CASE_2
}
