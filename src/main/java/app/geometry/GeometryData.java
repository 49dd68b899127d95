package app.geometry;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.geo.tiles.LatLngBounds2;
import app.util.ContextTag;
import geo.FixedCoordinate;
import geo.Point2;
import spatial.BoundingHierarchy;
import spatial.TreeNode;

/**
 * Bounding volume hierarchy over a route's polyline (a polygonal chain of points). Leaves cover a
 * few consecutive segments; every node's bounds enclose the points below it. The two halves of the
 * top node are built in parallel on the pool the executor tag creates on first use (the
 * "PolygonalChainBoundingVolumeHierarchy" pool).
 */
public final class GeometryData {
    /** Most segments a leaf covers. */
    static final int LEAF_SEGMENTS = 8;

    /** The polyline's points, shared by all nodes. */
    public final ArrayList<Point2> points;
    public final BoundingHierarchy hierarchy;

    public GeometryData(ContextTag executor, ArrayList points) {
        this.points = (ArrayList<Point2>) points;
        int last = points.size() - 1;
        TreeNode root;
        if (last < 1) {
            // A single point or none has no segments, so the hierarchy is empty.
            root = null;
        } else if (last <= LEAF_SEGMENTS) {
            root = build(0, last);
        } else {
            int mid = last / 2;
            ExecutorService pool = (ExecutorService) executor.getOrCreate();
            Future<TreeNode> leftTask = pool.submit(() -> build(0, mid));
            TreeNode right = build(mid, last);
            TreeNode left;
            try {
                left = leftTask.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                left = build(0, mid);
            } catch (ExecutionException e) {
                throw new IllegalStateException(e.getCause());
            }
            root = new TreeNode(union(left.bounds, right.bounds), left, right, this.points, 0, last);
        }
        this.hierarchy = new BoundingHierarchy(root);
    }

    /** Builds the subtree over the segments from point start to point end. */
    TreeNode build(int start, int end) {
        if (end - start <= LEAF_SEGMENTS) {
            return new TreeNode(boundsOf(start, end), null, null, this.points, start, end);
        }
        // Both halves share the middle point, so no segment is lost at the split.
        int mid = (start + end) >>> 1;
        TreeNode left = build(start, mid);
        TreeNode right = build(mid, end);
        return new TreeNode(union(left.bounds, right.bounds), left, right, this.points, start, end);
    }

    LatLngBounds2 boundsOf(int start, int end) {
        double minLat = Double.POSITIVE_INFINITY;
        double minLon = Double.POSITIVE_INFINITY;
        double maxLat = Double.NEGATIVE_INFINITY;
        double maxLon = Double.NEGATIVE_INFINITY;
        for (int i = start; i <= end; i++) {
            Point2 point = this.points.get(i);
            minLat = Math.min(minLat, point.getLatitude());
            minLon = Math.min(minLon, point.getLongitude());
            maxLat = Math.max(maxLat, point.getLatitude());
            maxLon = Math.max(maxLon, point.getLongitude());
        }
        return new LatLngBounds2(new FixedCoordinate(minLat, minLon), new FixedCoordinate(maxLat, maxLon));
    }

    static LatLngBounds2 union(LatLngBounds2 a, LatLngBounds2 b) {
        return new LatLngBounds2(
                new FixedCoordinate(Math.min(a.getMinX(), b.getMinX()), Math.min(a.getMinY(), b.getMinY())),
                new FixedCoordinate(Math.max(a.getMaxX(), b.getMaxX()), Math.max(a.getMaxY(), b.getMaxY())));
    }

    /** Equal when built over equal point lists. */
    @Override
    public boolean equals(Object other) {
        return other instanceof GeometryData && this.points.equals(((GeometryData) other).points);
    }

    @Override
    public int hashCode() {
        return this.points.hashCode();
    }
}
