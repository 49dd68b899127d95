package app.support;

/**
 * Kind of a rich argument ({@link NavigationData}) handed to a screen or activity alongside its
 * intent: what the value is and which screen reads it.
 */
public enum ArgumentKey {
    NAVIGATION_START_DATA,
    INFORMATION_SCREEN_DATA,
    LOCATION_TO_ASK_ABOUT,
    SEARCH_CATEGORY_POIS_ALONG_ROUTE,
    ADD_WAYPOINT,
    PREFILLED_SEARCH_PHRASE,
    /** Whether a found place should ask where it is added (as a destination or a waypoint). */
    ASK_WHERE_TO_ADD
}
