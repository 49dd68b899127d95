package routing;

public class RouteCache {
}
