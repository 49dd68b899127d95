package routes;

/** Holds the current route set and the selected route; read {@link #current} under {@link #lock}. */
public class RouteStore {
    public final Object lock = new Object();
    public RouteSet current = new RouteSet();
    public Route selected;

    public void select(Route route) {
        synchronized (lock) {
            selected = route;
        }
    }

    public void setCurrent(RouteSet routes) {
        synchronized (lock) {
            current = routes == null ? new RouteSet() : routes;
            selected = null;
        }
    }
}
