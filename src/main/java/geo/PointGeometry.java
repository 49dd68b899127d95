/*
 * Wraps one coordinate as a geometry centered on itself; equality and hash follow that coordinate
 * alone.
 */
package geo;

/** A geometry made of a single position. */
public class PointGeometry implements Geometry {
    public final FixedCoordinate position;

    public PointGeometry(FixedCoordinate position) {
        this.position = position;
    }

    @Override
    public FixedCoordinate getCenter() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals makes two point geometries with null positions equal.
        return o instanceof PointGeometry && java.util.Objects.equals(position, ((PointGeometry) o).position);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(position);
    }
}
