package analytics;

import java.util.Locale;

/**
 * The action of an analytics event sent from the map screen's menus and buttons; the event
 * carries it as its lower-case name.
 */
public enum EventAction {
    CLOSE,
    DAY_NIGHT,
    SHOW_HIDE_ICONS,
    DISPLAYED_POI_CATEGORIES,
    CALL,
    CALL_GDDKIA,
    SOS,
    ROUTE_DESC,
    VIEW_3D_2D,
    REROUTE,
    BYPASS_TRAFFIC_JAM,
    TURN_ON,
    TURN_OFF,
    SHOW_HIDE_TRAFFIC,
    SKIP_WAYPOINT,
    SHOW_TRAFFIC_LEGEND,
    SEND_ARRIVAL_SMS,
    HUD,
    SEARCH,
    SEARCH_ALONG_TRIP;

    /** The name the event is sent under. */
    public String label() {
        return name().toLowerCase(Locale.ROOT);
    }
}
