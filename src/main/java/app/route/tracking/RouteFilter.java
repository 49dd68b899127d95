package app.route.tracking;

public class RouteFilter {
}
