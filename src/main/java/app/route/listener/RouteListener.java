package app.route.listener;

import app.navigation3.NavInstruction;
import app.route.ActiveRoute;

/**
 * Told when the active route changes, with the reason, and when route tracking is reset.
 */
public interface RouteListener {
    void onRouteChanged(ActiveRoute route, NavInstruction reason);

    void onReset();
}
