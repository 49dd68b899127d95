package app.route.tracking;

public class RouteEventSource {
}
