package app.route.tracking;

import app.tiles.TileMetadata;
import geo.Point2;

/**
 * A position matched to the route: the raw location it came from, the snapped point, the speed
 * and the direction of travel there. The same values are also reachable under the names other
 * callers read them by.
 */
public final class LocationRequest2 {
    /** The location the position was computed from. */
    public final TileMetadata locationInfo;
    /** Same as {@link #locationInfo}. */
    public final TileMetadata tile;
    /** Same as {@link #locationInfo}. */
    public final TileMetadata metadata;

    /** The snapped point. */
    public final Point2 point;
    /** Same as {@link #point}. */
    public final Point2 position;
    /** Same as {@link #point}. */
    public final Point2 location;
    /** Same as {@link #point}. */
    public final Point2 coordinate;

    /** Speed in km/h. */
    public final float speed;
    /** Direction of travel in radians. */
    public final float bearing;
    /** Same as {@link #bearing}. */
    public final float course;

    public LocationRequest2(TileMetadata locationInfo, Point2 point, float speed, float bearing) {
        this.locationInfo = locationInfo;
        this.tile = locationInfo;
        this.metadata = locationInfo;
        this.point = point;
        this.position = point;
        this.location = point;
        this.coordinate = point;
        this.speed = speed;
        this.bearing = bearing;
        this.course = bearing;
    }

    @Override
    public String toString() {
        return "LocationRequest2(" + point + ", speed=" + speed + ", bearing=" + bearing + ")";
    }
}
