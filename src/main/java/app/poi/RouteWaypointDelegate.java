/*
 * Forwards each location lookup to a RouteWaypointStore placed later in target, and returns null
 * while target is unset. findOrCreate is the only method that records anything when target is
 * null: it keeps an ActionRunner for the waypoint in pendingAdd, replacing any earlier one, so
 * only the latest pending add is kept.
 */
package app.poi;

import app.compose.ActionRunner;
import app.model.FavoriteLocation;
import app.model.Waypoint;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteWaypointDelegate implements LocationFinder, Tagged {
    public RouteWaypointStore target;
    public ActionRunner pendingAdd;

    @Override
    public FavoriteLocation findByKey(Waypoint waypoint) {
        Intrinsics.checkNotNullParameter(waypoint, "waypoint");
        // Reads the field once into a local, so the null check and the call see the same store
        // even if target is reassigned meanwhile.
        RouteWaypointStore target = this.target;
        if (target != null) return target.findByKey(waypoint);
        return null;
    }

    @Override
    public List<FavoriteLocation> getLocations() {
        RouteWaypointStore target = this.target;
        if (target != null) return target.getLocations();
        return null;
    }

    @Override
    public FavoriteLocation findOrCreate(Waypoint waypoint) {
        Intrinsics.checkNotNullParameter(waypoint, "waypoint");
        RouteWaypointStore target = this.target;
        if (target != null) return target.findOrCreate(waypoint);
        else {
            // Nothing is returned for this waypoint now; the pending runner records it together
            // with this delegate.
            pendingAdd = new ActionRunner(18, this, waypoint);
        }
        return null;
    }

    @Override
    public List<FavoriteLocation> getFavorites() {
        RouteWaypointStore target = this.target;
        if (target != null) return target.getFavorites();
        return null;
    }
}
