package app.poi;

/**
 * Holds the store of the user's favourite locations for the favourite group classes, which move
 * favourites between groups and recolour them. {@link #waypoints} and {@link #routes} are the same
 * store, under the two names the callers use.
 */
public final class FavouriteLocationsHost {
    /** The user's favourite locations (SyncManager.userLocations). */
    public final RouteWaypointStore waypoints;
    /** The same store as {@link #waypoints}. */
    public final RouteWaypointStore routes;

    public FavouriteLocationsHost(RouteWaypointStore waypoints) {
        this.waypoints = waypoints;
        this.routes = waypoints;
    }
}
