/*
 * Reacts to position updates in two steps. First it drains the routes the skip tracker has marked
 * as skipped and, for every RouteManager in listeners, drops each from that manager's current and
 * secondary routes, resetting the route with LIVE_ROUTE_SKIPPED when the current list held it.
 * Then, when a new active route appears whose content hash differs from both the last one seen and
 * the stored current waypoint route, every manager is told the route changed to the live route.
 */
package app.guidance2;

import app.liveroute.LiveRouteObserver;
import debug.DebugLog;
import app.model.ContentHash;
import app.navigation3.NavInstruction;
import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;
import app.route.tracking.RouteSkipTracker;
import app.route.warning.RouteManager;
import app.route5.NavigationController;
import app.route5.WarningsPanel;
import app.summary.SummaryViewModel;
import app.updates.PositionUpdateListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class RouteUpdateHandler implements PositionUpdateListener, LiveRouteObserver {

    public final WarningsPanel navigationState;
    public final RouteSkipTracker routeStore;
    /**
     * RouteManager instances; both loops in onPositionUpdate cast each element to that type.
     */
    public final ArrayList listeners = new ArrayList<>();
    public ContentHash lastRoute;

    public RouteUpdateHandler(WarningsPanel navigationState, RouteSkipTracker routeProvider) {
        this.navigationState = navigationState;
        this.routeStore = routeProvider;
    }

    /** The DI's form: the tracking source it passes is the skip tracker. */
    public RouteUpdateHandler(WarningsPanel navigationState, app.route.tracking.RouteTrackingSource routeProvider) {
        this(navigationState, (RouteSkipTracker) routeProvider);
    }

    @Override
    public final void onPositionUpdate(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object warnings) {
        RouteSkipTracker tracker = this.routeStore;
        HashSet skippedRoutes;
        // Take the skipped routes and clear them while holding the tracker's lock
        synchronized (tracker.lock) {
            // Copying before clearing lets the notification loops run outside the tracker's lock,
            // and routes skipped after this point wait for the next update.
            skippedRoutes = new HashSet<>(tracker.skippedRoutes);
            tracker.skippedRoutes.clear();
        }
        for (ActiveRoute route : (HashSet<ActiveRoute>) skippedRoutes) {
            for (RouteManager routeManager : (ArrayList<RouteManager>) this.listeners) {
                DebugLog.debug("RM oLRS");
                SummaryViewModel summaryViewModel;
                boolean cRouteWasSkipped;
                // The manager's lists are edited under its own lock, and setRoute is called only
                // after that lock is released.
                synchronized (routeManager.lock) {
                    summaryViewModel = routeManager.currentRoute;
                    if (summaryViewModel != null) {
                        ((List) routeManager.routeResult.secondaryItems).remove(route);
                        cRouteWasSkipped = ((ArrayList) routeManager.currentRoute.routes).remove(route);
                    } else {
                        cRouteWasSkipped = false;
                    }
                }
                if (cRouteWasSkipped) {
                    routeManager.setRoute((ActiveRoute) summaryViewModel.route, (ArrayList) summaryViewModel.routes, NavInstruction.LIVE_ROUTE_SKIPPED);
                }
            }
        }
        if (activeRoute != null && ((NavigationController) this.navigationState).waypointStore.current() != null) {
            ContentHash contentHash = activeRoute.contentHash;
            ContentHash liveHash = ((ActiveRoute) ((NavigationController) this.navigationState).waypointStore.current().route).contentHash;
            // Hashes are compared by reference, not by equals, so an equal but distinct hash
            // object still counts as new.
            if (this.lastRoute != contentHash && contentHash != liveHash) {
                DebugLog.debug("LREN nLACTLR " + activeRoute);
                for (RouteManager routeManager : (ArrayList<RouteManager>) this.listeners) {
                    routeManager.locationState.onRouteUpdate(activeRoute, NavInstruction.CHANGED_TO_LIVE_ROUTE);
                }
            }
            // Recorded even when no one was notified, so the same route is not reported again on
            // later updates.
            this.lastRoute = contentHash;
        }
    }
}
