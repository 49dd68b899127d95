package android.support.v4.media.session;

import app.route.ActiveRoute;
import app.route.RouteModel;

/** Copies of routes handed to listeners, so they don't share the navigation state. */
public final class RouteCopies {

    private RouteCopies() {
    }

    /**
     * A plain route model built from the active route's request, definition and distance table;
     * the navigation progress (segments, cue items, waypoint indices) is not carried over.
     */
    public static RouteModel copyRoute(ActiveRoute route) {
        return new RouteModel(route.declaration, route.definition, route.cumulativeDistances);
    }
}
