package app.route.events;

import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;

/**
 * Told each new matched position with the active route and the warnings found along it.
 */
public interface RouteUpdateListener {
    void onRouteUpdated(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object warnings);
}
