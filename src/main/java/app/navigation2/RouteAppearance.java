package app.navigation2;

/**
 * How an app variant looks in the ranking views: the icon shown for it.
 */
public final class RouteAppearance {
    /** Icon of the variant, or null to use {@link RouteIcon#DEFAULT}. */
    public final RouteIcon icon;

    public RouteAppearance(RouteIcon icon) {
        this.icon = icon;
    }
}
