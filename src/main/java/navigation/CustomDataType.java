package navigation;

/**
 * The kind of app-drawn feature on the map, as stored by name in the feature's "type" property:
 * a favourite place or a route waypoint. Only the kinds the app names are listed.
 */
public enum CustomDataType {
    FAVORITE,
    WAYPOINT
}
