package display;

/**
 * Where a toast is shown: on the phone only, on the car screen only, or on both. The order is
 * relied on: ShowToastAction switches on the ordinal (0 phone, 1 car, 2 both).
 */
public enum DisplayMode {
    PHONE,
    CAR,
    BOTH
}
