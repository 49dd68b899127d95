package actions;

/**
 * An entry of the map screen's action menu (opened with the menu key). The map screen fills the
 * menu with the entries that fit its mode: browsing the map, or following a route.
 */
public enum MenuAction {
    SEARCH,
    SEARCH_MAP,
    SWITCH_NIGHT_MODE,
    SWITCH_3D,
    SELECT_POI,
    DISTRESS,
    TOGGLE_TRAFFIC,
    SAVE_MY_LOCATION,
    SAVE_PARKING_LOCATION,
    SHARE_MY_LOCATION,
    STOP_SHARING_LOCATION,
    CALL,
    CALL_GDDKIA,
    SHOW_TRAFFIC_LEGEND,
    SHOW_ONROAD_WARNINGS,
    REROUTE,
    SHOW_MANOEUVRES,
    HUD,
    AVOID_TRAFFIC_JAM,
    SWITCH_WAYPOINT,
    SEND_ARRIVAL_SMS
}
