package app.locations;

/**
 * The location lists the map screen can open: favourites, recently used places, saved routes.
 */
public enum LocationListType {
    FAVOURITES,
    RECENTLY_USED,
    ROUTES
}
