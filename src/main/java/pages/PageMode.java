package pages;

/**
 * The mode of the points page. Only the mode the app names is listed: adding points to a group.
 */
public enum PageMode {
    ADD_POINTS_TO_GROUP
}
