package app.updates;

import app.callbacks.ResultListener;
import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;

/**
 * Told each new matched position, with the active route (null when there is none) and the warnings
 * found along it. It is the same callback as {@link ResultListener}, under the name RouteTracker's
 * listeners are called by, so these listeners can be added to the tracker.
 */
public interface PositionUpdateListener extends ResultListener {
    void onPositionUpdate(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object warnings);

    @Override
    default void onResult(PositionUpdate update, ActiveRoute route, Object result) {
        onPositionUpdate(update, route, result);
    }
}
