/*
 * Listener for route updates with navigation instructions, and completion.
 */
package app.callbacks;

import app.navigation3.NavInstruction;
import app.route.ActiveRoute;

public interface LifecycleListener {
    void onRouteUpdate(ActiveRoute route, NavInstruction nav);
    void onFinished();
}
