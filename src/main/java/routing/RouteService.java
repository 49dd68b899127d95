package routing;

public class RouteService {
}
