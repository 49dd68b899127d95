package app.dashboard;

/**
 * Screens of the Link4 dashboard activity. Declaration order is the order the dashboard content
 * switches on (DashboardContentLambda reads the ordinal): 0 dashboard, 1 contests, 2 driving
 * style, 3 help and services, 4 Link4 offer, 5 partners offer, 6 drivers zone.
 */
public enum DashboardDestination {
    DASHBOARD,
    CONTESTS,
    DRIVING_STYLE,
    HELP_AND_SERVICES,
    LINK4_OFFER,
    PARTNERS_OFFER,
    DRIVERS_ZONE;

    /** The screen the activity starts on and is reset to when it finishes: the dashboard. */
    public static final DashboardDestination DEFAULT = DASHBOARD;
}
