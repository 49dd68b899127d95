package speedlimits;

/**
 * Whether speed limit signs are shown on the map: not at all, or along the main route.
 */
public enum SpeedLimitMode {
    DISABLED,
    MAIN_ROUTE
}
