package location;

import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;

/**
 * Told of each new snapped position, with the route it was matched on (null off route) and the
 * update's extra result.
 */
public interface LocationUpdateListener {
    void onLocationUpdated(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object result);
}
