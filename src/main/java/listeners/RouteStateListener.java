package listeners;

import app.route.ActiveRoute;
import location.LocationUpdateListener;

/**
 * A location update listener that takes each update as the state of the route: the position
 * update, the route being driven (or null) and the snapped warnings. Registries that call
 * onLocationUpdated reach {@link #onRouteState}.
 */
public interface RouteStateListener extends LocationUpdateListener {
    void onRouteState(app.route.tracking.PositionUpdate movement, ActiveRoute routeState, Object data);

    @Override
    default void onLocationUpdated(app.route.tracking.PositionUpdate positionUpdate, ActiveRoute activeRoute, Object result) {
        onRouteState(positionUpdate, activeRoute, result);
    }
}
