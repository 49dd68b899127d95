package app.core.storage;

import app.core.protocol.model.entities.DataVersion;
import app.core.protocol.model.entities.FavoritePoint;
import app.core.protocol.model.entities.PlacePoint;
import app.core.protocol.model.entities.RouteHistoryBulk;

/**
 * Keeps the route history and its version.
 */
public class RouteHistoryStore {
    private RouteHistoryBulk data;
    private DataVersion current;

    /** The version of the stored history, or null when nothing is stored. */
    public DataVersion getCurrent() {
        return current;
    }

    public RouteHistoryBulk getData() {
        return data;
    }

    public synchronized void save(RouteHistoryBulk data, DataVersion version) {
        this.data = data;
        this.current = version;
    }

    /** The stored favourite standing at the point's place (its name put on the point), else the point. */
    public PlacePoint resolve(PlacePoint point) {
        RouteHistoryBulk bulk = data;
        if (bulk != null && bulk.points != null) {
            for (FavoritePoint favorite : bulk.points) {
                if (favorite != null && favorite.point != null && favorite.point.findMatch(point) != null) {
                    return favorite.name != null ? new PlacePoint(point.place, favorite.name) : point;
                }
            }
        }
        return point;
    }
}
