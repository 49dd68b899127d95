package app.favourites;

/** Which route layers the map draws: the route itself and its alternatives. */
public class RouteLayerController {
    public volatile boolean routeVisible = true;
    public volatile boolean alternativesVisible;

    public void showRoute(boolean visible) {
        routeVisible = visible;
    }

    public void showAlternatives(boolean visible) {
        alternativesVisible = visible;
    }

    /** Hides every route layer (the map drops the route and its alternatives). */
    public void clear() {
        routeVisible = false;
        alternativesVisible = false;
    }
}
