package app.routeevents;

import app.navigation3.NavInstruction;
import app.route.ActiveRoute;

/**
 * Told when the active route changes, with the reason, and when it is reset.
 */
public interface RouteEventsListener {
    void onRouteChanged(ActiveRoute activeRoute, NavInstruction navInstruction);

    void onRouteReset();
}
