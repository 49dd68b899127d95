/*
 * Forwards each route result to every callback in the navigation controller's active-job set. The
 * set is copied while holding its lock and the callbacks are called outside it, so a callback can
 * change the set without disturbing the loop.
 */
package app.route5;

import app.model.RouteRequest;

import app.route.warning.RouteCallback;
import app.route.warning.RouteResult;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class RouteAlternativesRelay implements RouteCallback {
    public final NavigationController owner;

    public RouteAlternativesRelay(NavigationController navigationController) {
        super();
        owner = navigationController;
    }

    @Override
    public final void onRouteResult(RouteRequest routeRequest, RouteResult routeResult) {
        NavigationController controller = this.owner;
        Set handlers = controller.activeJobs;
        HashSet snapshot;
        synchronized (handlers) {
            snapshot = new HashSet<>((Collection) controller.activeJobs);
        }

        for (RouteCallback callback : (HashSet<RouteCallback>) snapshot) {
            callback.onRouteResult(routeRequest, routeResult);
        }

    }

}
