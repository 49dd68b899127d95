package routeevents;

import app.navigation3.NavInstruction;
import app.route.ActiveRoute;

/**
 * Follows the active route: each guidance update with the current instruction, and the end of
 * the route.
 */
public interface RouteObserver {

    void onRouteUpdate(ActiveRoute route, NavInstruction instruction);

    void onRouteEnd();
}
