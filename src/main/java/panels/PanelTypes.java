package panels;

/** Groups of panel types. */
public final class PanelTypes {
    private PanelTypes() {
    }

    /** Panels a route-loading panel replaces. */
    public static final PanelType[] CLEARED_ON_LOADING = {PanelType.InitialRouteAlternatives, PanelType.OngoingNavigation};
}
