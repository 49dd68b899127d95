package app.navigation.warnings;

import app.model.RouteWarning;
import geo.Coordinate;

import java.util.ArrayList;

/**
 * A warning projected onto the route shape: the nearest route segment ({@link #segmentIndex} is
 * the index of its end point), the distance to it in km, the snap point on it, and the paths
 * walked back along the route from the snap point (the approach path within the warning's range
 * and the full path of up to 5.6 km).
 */
public final class ProjectedWarning implements SnappedWarning {
    public final RouteWarning warning;
    /** Distance in km from the warning to the route; infinite until a segment is found. */
    public double distance = Double.POSITIVE_INFINITY;
    public int segmentIndex;
    /** The point on the route nearest the warning; the warning's own location until snapped. */
    public Coordinate snapPoint;
    /** Points from the snap point back along the route, within the warning's range. */
    public final ArrayList<Coordinate> approachPath = new ArrayList<>();
    /** Points from the snap point back along the route, up to the full path length. */
    public final ArrayList<Coordinate> fullPath = new ArrayList<>();
    /** Whether the route approaches the warning heading north. */
    public boolean pointsNorth;

    public ProjectedWarning(RouteWarning warning) {
        this.warning = warning;
        this.snapPoint = warning.location;
    }

    @Override
    public RouteWarning getWarning() {
        return warning;
    }

    /** Null: the warning applies to all vehicle kinds. */
    @Override
    public Iterable getVehicles() {
        return null;
    }

    @Override
    public Object key() {
        return warning;
    }
}
