package app.navigation2;

/**
 * Statistics profile of an app variant: the mode its statistics entry is shown in.
 */
public final class RouteProfile {
    /** Mode of the variant, or null to use {@link RouteMode#DEFAULT}. */
    public final RouteMode mode;

    public RouteProfile(RouteMode mode) {
        this.mode = mode;
    }
}
