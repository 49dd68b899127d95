/*
 * Runs a set of Function0 actions once, when the route tracker reports its first result, but only
 * if no position fix existed at construction. In that case the constructor sets waitingForFix and
 * registers with the tracker. The first onResult clears the flag, runs every pending action and
 * unregisters. If a fix was already present, it never registers, so pending actions are never run
 * by this class.
 */
package app.favourites.ui;

import app.callbacks.ResultListener;
import kotlin.jvm.functions.Function0;
import app.model.LocationFix;
import location3.LocationManagerImpl;
import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;
import app.route.tracking.RouteTracker;

import java.util.HashSet;

public final class PendingActionsRunner implements ResultListener {
    public final LocationManagerImpl locationManager;
    public final RouteTracker routeTracker;
    public final HashSet pendingActions;
    public boolean waitingForFix;

    public PendingActionsRunner(LocationManagerImpl locationManagerImpl, RouteTracker routeTracker) {
        this.locationManager = locationManagerImpl;
        this.routeTracker = routeTracker;
        this.pendingActions = new HashSet<>();
        this.source = locationManagerImpl;
        this.callbacks = this.pendingActions;
        LocationFix lastFix = locationManagerImpl.getLastFix();
        // A missing fix and a fix without a position both count as having no fix.
        if ((lastFix != null ? lastFix.position : null) == null) {
            this.waitingForFix = true;
            routeTracker.addListener(this);
        }
    }

    @Override
    public final void onResult(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object obj) {
        // Clearing the flag before running the actions makes this a one-time step. A later or
        // re-entrant onResult skips it, and the actions stay in the set after they run.
        if (this.waitingForFix) {
            this.waitingForFix = false;
            for (Function0 action : (HashSet<Function0>) this.pendingActions) {
                action.invoke();
            }
            this.routeTracker.removeListener(this);
        }
    }

    /** The location source (same as {@link #locationManager}). */
    public final LocationManagerImpl source;
    /** The actions waiting for the first fix (same set as {@link #pendingActions}). */
    public final HashSet callbacks;
}
