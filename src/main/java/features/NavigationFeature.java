package features;

/** Navigation features that can be switched on; the Koin module enables all of them through EnabledFeatures. */
public enum NavigationFeature {
    SHOW_MANOEUVRES,
    AVOID_TRAFFIC_JAM,
    SWITCH_WAYPOINT,
    REROUTE,
    SEARCH,
    SEND_ARRIVAL_SMS
}
