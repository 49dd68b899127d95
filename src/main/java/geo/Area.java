package geo;

/** A geometry covering an area, centered on {@link #center}. */
public class Area implements Geometry {
    public final FixedCoordinate center;
    public final double radiusMeters;

    public Area(FixedCoordinate center, double radiusMeters) {
        this.center = center;
        this.radiusMeters = radiusMeters;
    }

    @Override
    public FixedCoordinate getCenter() {
        return center;
    }
}
