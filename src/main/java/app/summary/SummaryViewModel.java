package app.summary;

import java.util.ArrayList;

import app.route.ActiveRoute;
import app.route.warning.BoundingBoxIndex;

/**
 * The route set the route manager currently holds: the main route, the routes shown with it (the
 * main route's live alternatives) and the bounding boxes used to frame them on the map.
 */
public final class SummaryViewModel {
    /** The main route. */
    public final ActiveRoute route;
    /** The other routes of the set, in the order they were handed over. */
    public final ArrayList routes;
    /** Bounding boxes of the routes, for camera framing. */
    public final BoundingBoxIndex boundingIndex;
    /** {@link #route} under the name the route tracker reads. */
    public final ActiveRoute activeRoute;
    /** {@link #routes} under the name the map state handler reads: the routes drawn beside the main one. */
    public final ArrayList alternativeRoutes;

    public SummaryViewModel(ActiveRoute mainRoute, ArrayList routes, BoundingBoxIndex routeBoundingBoxes) {
        this.route = mainRoute;
        this.routes = routes;
        this.boundingIndex = routeBoundingBoxes;
        this.activeRoute = mainRoute;
        this.alternativeRoutes = routes;
    }
}
