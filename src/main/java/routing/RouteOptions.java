package routing;

public class RouteOptions {
}
