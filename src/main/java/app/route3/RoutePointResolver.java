package app.route3;

import app.model.FavoriteLocation;
import app.pointlist.RoutePoint;

/**
 * Turns the points of a route sent from the web planner into concrete locations: a point carries
 * its location in {@link RoutePoint#gps}.
 */
public final class RoutePointResolver {

    /**
     * Returns the location of {@code point}; throws IllegalArgumentException for a point without
     * one, since such a route cannot be planned.
     */
    public FavoriteLocation resolve(RoutePoint point) {
        FavoriteLocation location = point.gps;
        if (location == null) {
            throw new IllegalArgumentException("Route point without a location: " + point);
        }
        return location;
    }
}
