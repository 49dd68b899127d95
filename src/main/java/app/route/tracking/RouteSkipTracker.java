package app.route.tracking;

import app.route.ActiveRoute;

import java.util.HashSet;

/**
 * Collects the live alternative routes the driver skipped (drove past their branching point).
 * RouteUpdateHandler takes and clears them under {@link #lock} on each matched position and drops
 * them from the route managers' lists.
 */
public class RouteSkipTracker extends RouteTrackingSource {
    public final Object lock = new Object();
    /** The skipped routes ({@link ActiveRoute}) not yet handed on. */
    public final HashSet<ActiveRoute> skippedRoutes = new HashSet<>();

    /** Records a skipped route; it is handed on with the next matched position. */
    public final void skip(ActiveRoute route) {
        synchronized (this.lock) {
            this.skippedRoutes.add(route);
        }
    }
}
