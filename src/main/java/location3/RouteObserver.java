package location3;

import app.navigation3.NavInstruction;
import app.route.ActiveRoute;

/** Told when the active route is set or updated, and when it is cleared. */
public interface RouteObserver {
    /** A route became active or changed; instruction is the current navigation instruction (may be null). */
    void onRouteUpdated(ActiveRoute route, NavInstruction instruction);

    /** The active route was cleared. */
    void onRouteCleared();
}
