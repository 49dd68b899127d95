package app.about;

/**
 * Host of {@link CoordinatesDialog}: the activity the dialog attaches to must implement it, or the
 * cast in onAttach fails. The trip planner implements it, and the dialog's save click writes the
 * entered coordinates to the waypoint at the dialog's index.
 */
public interface CacheConfig {
}
