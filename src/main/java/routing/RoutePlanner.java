package routing;

public class RoutePlanner {
}
