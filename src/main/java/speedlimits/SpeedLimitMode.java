package speedlimits;

/**
 * Whether speed limit signs are shown on the map: not at all, or along the main route.
 */
public enum SpeedLimitMode {
    DISABLED(false),
    MAIN_ROUTE(true);

    /** True when signs are shown at all. */
    public final boolean enabled;

    SpeedLimitMode(boolean enabled) {
        this.enabled = enabled;
    }
}
