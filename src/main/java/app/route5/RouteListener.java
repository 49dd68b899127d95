/*
 * Callback that receives each updated RouteRequest; listeners are registered through ListenerSet.
 */
package app.route5;

import app.model.RouteRequest;

public interface RouteListener {
    void onRouteUpdated(RouteRequest route);
}
