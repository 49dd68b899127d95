package routes;

import java.util.ArrayList;
import java.util.List;

import app.route.ActiveRoute;

/** The routes of one request: the plain offered routes and those already being followed. */
public class RouteSet {
    public final List<Route> routes = new ArrayList<>();
    public final List<ActiveRoute> activeRoutes = new ArrayList<>();

    public boolean isEmpty() {
        return routes.isEmpty() && activeRoutes.isEmpty();
    }
}
