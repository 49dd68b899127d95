package app.core.protocol.model.entities;

/**
 * The whole route history as synchronised with the server.
 */
public class RouteHistoryBulk {
    public final FavoritePoint[] points;

    public RouteHistoryBulk(FavoritePoint[] points) {
        this.points = points;
    }
}
