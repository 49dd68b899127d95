package r9;

/**
 * The kinds of {@link ListItem}: PointListItem answers POINT, MySavedLocationListItem
 * MY_SAVED_LOCATION and RouteRepresentation ROUTE.
 */
public enum ItemType {
    POINT,
    MY_SAVED_LOCATION,
    ROUTE
}
