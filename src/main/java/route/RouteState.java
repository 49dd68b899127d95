package route;

/** The state of a route being followed, as the ranking screens read it. */
public interface RouteState {
}
