package routing;

public class RouteLayerRenderer {
}
