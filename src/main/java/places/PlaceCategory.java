package places;

/**
 * The categories of the places list: favourites, home and routes.
 */
public enum PlaceCategory {
    Favourites,
    Home,
    Routes
}
