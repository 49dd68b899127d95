package mapmodel;

/** How the map camera follows the user: relative to the position, or tracking along the route while navigating. */
public enum CameraMode {
    LIVES_RELATIVE,
    LIVES_RELATIVE_NAVIGATION_TRACKING
}
