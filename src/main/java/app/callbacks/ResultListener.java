/*
 * Receives a position update, its active route and a result.
 */
package app.callbacks;

import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;

public interface ResultListener {
    void onResult(PositionUpdate update, ActiveRoute route, Object result);
}
