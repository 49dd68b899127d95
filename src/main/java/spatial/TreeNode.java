package spatial;

import java.util.ArrayList;

import app.geo.tiles.LatLngBounds2;
import geo.Point2;

/**
 * One node of the spatial tree over a polyline (a route's geometry). An inner node has a left and
 * a right child; a leaf (no children) covers the segments from point {@code start} to point
 * {@code end} of the shared point list. {@code bounds} encloses everything below the node.
 */
public final class TreeNode {
    public final LatLngBounds2 bounds;
    public final TreeNode left;
    public final TreeNode right;
    /** The polyline's points, shared by all nodes of the tree. */
    public final ArrayList<Point2> points;
    /** Index of the first point of a leaf's segments. */
    public final int start;
    /** Index of the last point of a leaf's segments; segment i runs from point i to i + 1. */
    public final int end;

    public TreeNode(LatLngBounds2 bounds, TreeNode left, TreeNode right, ArrayList<Point2> points, int start, int end) {
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.points = points;
        this.start = start;
        this.end = end;
    }

    /** Whether the node has no children. */
    public boolean isLeaf() {
        return this.left == null && this.right == null;
    }
}
