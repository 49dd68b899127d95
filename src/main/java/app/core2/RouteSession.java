package app.core2;

import app.route.warning.RouteManager;

/**
 * The navigation session of a route manager: a live view of the route being driven, read by the
 * map screen while a route state is shown.
 */
public final class RouteSession {
    /** The route manager whose route this session follows. */
    public final RouteManager manager;

    public RouteSession(RouteManager manager) {
        this.manager = manager;
    }

    /** Whether a route is being driven in this session. */
    public final boolean isActive() {
        return manager.getActiveRoute() != null;
    }
}
