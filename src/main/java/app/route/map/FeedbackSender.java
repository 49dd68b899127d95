package app.route.map;

/**
 * The route layer owner as the map presenter receives it: it takes the routes as GeoJSON and
 * refreshes the route layers ({@link RouteMapHandler#updateRouteJson}).
 */
public interface FeedbackSender {
    void updateRouteJson(String json);
}
