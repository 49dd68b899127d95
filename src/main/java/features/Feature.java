package features;

/** A feature that can be switched on or off per build or account; each has a default. */
public enum Feature {
    /** Trucks can be set up and navigated for, next to the car. */
    TRUCK_ENABLED(true);

    /** Whether the feature is on when nothing switches it. */
    public final boolean enabledByDefault;

    Feature(boolean enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
    }
}
