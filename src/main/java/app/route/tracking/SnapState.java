/*
 * State for the accuracy-based reroute check in RouteTracker.onLocation, which locks the instance
 * while reading and writing it.
 */
package app.route.tracking;

import app.route5.NavigationController;

public final class SnapState {
    public Float speed;
    public boolean speedAlertActive;
    public boolean speedAlertPending;
    public final NavigationController routeContext;

    public SnapState(NavigationController routeContext) {
        this.routeContext = routeContext;
    }
}
