package geo;

/** A shape of a map point: a single position (a {@link PointGeometry}) or an {@link Area}. */
public interface Geometry {
    /** The position that stands for the shape (its center for an area). */
    FixedCoordinate getCenter();
}
