package navigation;

public class RouteProgress {
}
