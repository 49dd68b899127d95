/*
 * Pairs a RouteController with a planner message and the route request it carries, and takes an id
 * from IdentifiedBase.
 */
package app.route3;

import app.model.PlannerMessage;
import app.model.RouteRequest;

public final class RouteSelection extends IdentifiedBase {
    public final RouteController controller;
    public final PlannerMessage request;
    public final RouteRequest route;

    public RouteSelection(RouteController routeController, PlannerMessage plannerMessage, RouteRequest routeDeclaration) {
        this.controller = routeController;
        this.request = plannerMessage;
        this.route = routeDeclaration;
    }
}
