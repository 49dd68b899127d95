package app.route.tracking;

public class RouteTrackingSource {
}
