package app.liveroute;

/**
 * Marker for the guidance parts that follow the live (traffic-updated) route.
 */
public interface LiveRouteObserver {
}
