/*
 * Walks a spatial tree over a polyline and collects the indices of points whose segments pass
 * within threshold of target, limited to the window from minIndex to maxIndex. target, threshold,
 * minIndex and maxIndex must be set before visit, which hands the root to the recursive
 * collectMatches. A subtree is pruned when its index range misses the window or isCircleNearBox
 * puts its bounds beyond threshold.
 */
package app.geo;

import kotlin.jvm.internal.Intrinsics;

import app.geo.tiles.LatLngBounds2;

import geo.FixedCoordinate;

import spatial.TreeNode;

import visitors.NodeVisitor;

import java.util.ArrayList;
import java.util.TreeSet;

public final class PolylineMatcher implements NodeVisitor, spatial.SpatialQuery {

    /**
     * Sorted and free of duplicates, so a point shared by two matching segments appears once.
     */
    public final TreeSet<Integer> matchedIndices;
    public int minIndex;
    public int maxIndex;
    public FixedCoordinate target;
    public final GeoUtils geo;
    public double threshold;

    public PolylineMatcher(GeoUtils geo) {
        this.geo = geo;
        matchedIndices = new TreeSet<Integer>();
    }

    @Override
    public final void visit(TreeNode rootNode) {
        Intrinsics.checkNotNullParameter(rootNode, "rootNode");
        collectMatches(rootNode);
    }

    /**
     * At a leaf, each segment i to i+1 in the widened and clamped range is tested by the distance
     * from target to its nearest point on that segment; a match adds both endpoint indices.
     * Example: a leaf covering 10 to 20 of 100 points, with window 0 to 50, checks segments
     * starting at 9 through 20. Internal nodes must have both children.
     */
    public final void collectMatches(TreeNode node) {
        if (node.left == null && node.right == null) {
            ArrayList points = (ArrayList) node.points;
            var start = node.start;
            var end = node.end;
            // Widen the leaf range by one point on each side so boundary segments are checked
            var first = start == 0 ? 0 : start - 1;
            var last = end == points.size() - 1 ? end : (end + 1);

            if (first < minIndex) {
                first = minIndex;
            }

            if (last > maxIndex) {
                last = maxIndex;
            }

            var segment = new Segment();

            for(int i = first; i < last; ++i) {
                segment.start = points.get(i);
                segment.end = points.get(i + 1);
                var target = this.target;
                Intrinsics.checkNotNull(target);
                var distance = DistanceKt.distance(geo.projectOntoSegment(target, segment), target);
                // Scaled by 1000 like the distance in isCircleNearBox, so threshold is in the same
                // units as that method's radius.
                if (distance * 1000 < threshold) {
                    matchedIndices.add(i);
                    matchedIndices.add(i + 1);
                }
            }
        } else {
            TreeNode left = (TreeNode) node.left;
            Intrinsics.checkNotNull(left);
            int li = left.start;
            int lj = left.end;

            if (maxIndex > li && lj >= minIndex) {
                var bounds = (LatLngBounds2) left.bounds;
                var target = this.target;
                Intrinsics.checkNotNull(target);
                if (geo.isCircleNearBox(bounds, target, threshold)) {
                    collectMatches(left);
                }
            }

            TreeNode right = (TreeNode) node.right;
            Intrinsics.checkNotNull(right);
            int ri = right.start;
            int rj = right.end;

            if (maxIndex > ri && rj >= minIndex) {
                var bounds = (LatLngBounds2) right.bounds;
                var target = this.target;
                Intrinsics.checkNotNull(target);
                if (geo.isCircleNearBox(bounds, target, threshold)) {
                    collectMatches(right);
                }
            }
        }
    }
}
