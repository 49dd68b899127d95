package app.route.tracking;

import app.media.Road;
import app.model.ParkingPaymentRef;
import app.route.ActiveRoute;

/**
 * Where the last position was matched: the route and the index of its segment (-1 when not on a
 * route), the road under it with its names, whether it was driven against the route, and the
 * distance from the route. RouteTracker fills one working copy and hands out snapshots.
 */
public final class SnapData {
    /** Street name and number of the matched road; null when unknown. */
    public String[] names;
    /** Index of the matched route segment, -1 when the position is not on the route. */
    public int routeIndex = -1;
    public ActiveRoute route;
    /** The road the position was matched to; null when none. */
    public Road road;
    public boolean wrongDirection;
    /** Distance of the position from the route. */
    public double realDistance;

    public SnapData() {
    }

    public SnapData(String[] names, int routeIndex, ActiveRoute route, Road road, boolean wrongDirection, double realDistance) {
        this.names = names;
        this.routeIndex = routeIndex;
        this.route = route;
        this.road = road;
        this.wrongDirection = wrongDirection;
        this.realDistance = realDistance;
    }

    /** The parking payment entry of the matched road, or null when no road is matched. */
    public ParkingPaymentRef getParkingPayment() {
        Road matched = this.road;
        if (matched == null) {
            return null;
        }
        return new ParkingPaymentRef(matched.roadRef.owner, matched.roadRef.index);
    }
}
