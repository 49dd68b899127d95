package app.route.warning;

import app.model.RouteRequest;

/**
 * Callback interface for asynchronous result of route-related operations.
 */
public interface RouteCallback {

    /**
     * Returns the result of a route-related operation.
     *
     * @param route Route declaration representing the route that was the subject of the operation.
     * @param result The result of operation on <tt>route</tt>.
     */
    void onRouteResult(RouteRequest route, RouteResult result);
}
