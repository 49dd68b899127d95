package mapmenu;

/**
 * An item of the map screen's menus and map buttons. The map screen switches on the ordinals, so
 * the order is fixed. REPORT_ACTION has no case of its own there: the report is handled by the
 * report panel, so the map screen only registers the interaction.
 */
public enum MapMenuItem {
    SEARCH,
    ZOOM_IN,
    ZOOM_OUT,
    DAY_NIGHT,
    SHOW_HIDE_ICONS,
    POI_CATEGORIES,
    CALL,
    SOS,
    REPORT_ACTION,
    ROUTE_DESCRIPTION,
    VIEW_3D_2D,
    REROUTE,
    BYPASS_TRAFFIC_JAM,
    TRACKING_OFF,
    TRACKING_ON,
    MANOEUVRES,
    TOGGLE_TRAFFIC,
    SKIP_WAYPOINT,
    CALL_GDDKIA,
    TRAFFIC_LEGEND,
    SEND_ARRIVAL_SMS,
    ROUTE_PREFERENCES,
    HUD,
    SAVE_PARKING_LOCATION,
    SAVE_MY_LOCATION,
    PENDING_ACTION,
    SHARE_LOCATION,
    MENU
}
