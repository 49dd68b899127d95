package app.core.geo;

/**
 * A place: its point and, when known, its name.
 */
public class GeoPlace {
    public final GeoPoint point;
    public final String name;

    public GeoPlace(GeoPoint point, String name) {
        this.point = point;
        this.name = name;
    }

    /** The name, or the coordinates when the place has no name. */
    public String getName() {
        return name != null ? name : String.valueOf(point);
    }
}
