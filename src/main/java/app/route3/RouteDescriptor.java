/*
 * Pairs a RouteController with a SavedRoute and carries an id from IdentifiedBase.
 */
package app.route3;

import app.route5.SavedRoute;

public final class RouteDescriptor extends IdentifiedBase {
    public final RouteController controller;
    public final SavedRoute route;

    public RouteDescriptor(RouteController routeController, SavedRoute savedRoute) {
        this.controller = routeController;
        this.route = savedRoute;
    }
}
