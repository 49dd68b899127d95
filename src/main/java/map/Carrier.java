package map;

/**
 * The mode the map controls are shown for. The controls start in, and return to, plain map
 * browsing.
 */
public enum Carrier {
    BROWSE,
    /** Following the route while navigating. */
    ROUTE_TRACKING,
    /** Showing the whole route. */
    ROUTE_OVERVIEW,
    /** Following the position with a tilted (3D) camera. */
    TRACKING_3D,
    /** Following the position with a flat (2D) camera. */
    TRACKING_2D
}
