package app.updates;

import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;

/**
 * Told each new matched position, with the active route (null when there is none) and the warnings
 * found along it.
 */
public interface PositionUpdateListener {
    void onPositionUpdate(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object warnings);
}
