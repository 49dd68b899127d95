package app.callbacks;

/**
 * Marker for the source of matched route positions (the route tracker) as Koin hands it out;
 * callers cast it back to {@code app.route.tracking.RouteTracker} to register listeners.
 */
public interface PointSource {
}
