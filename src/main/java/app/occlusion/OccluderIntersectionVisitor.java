/*
 * Tests whether a polyline stored in a binary tree of bounded nodes touches a convex polygon. The
 * caller sets convexPolygon, calls visit with the root, then reads hit. visit first bounds the
 * polygon's vertices with the shared BoundsBuilder. It then descends only into nodes whose boxes
 * overlap that bound.
 */
package app.occlusion;

import app.geo.GeoUtils;
import app.geo.Segment;
import app.geo.tiles.BoundsBuilder;
import app.geo.tiles.LatLngBounds2;
import geo.Point2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import polygons.ConvexPolygon;
import segments.SegmentSides;
import spatial.TreeNode;
import visitors.NodeVisitor;

public final class OccluderIntersectionVisitor implements NodeVisitor {
    public ConvexPolygon convexPolygon;
    public boolean hit;
    public final GeoUtils intersector;
    public final BoundsBuilder spatialIndex;

    public OccluderIntersectionVisitor(GeoUtils geoUtils, BoundsBuilder boundsBuilder) {
        this.intersector = geoUtils;
        this.spatialIndex = boundsBuilder;
    }

    @Override
    public final void visit(TreeNode rootNode) {
        // convexPolygon must be set before visit, or this throws NullPointerException.
        Iterator it = this.convexPolygon.vertices.iterator();
        while (it.hasNext()) {
            this.spatialIndex.include((Point2) it.next());
        }
        this.hit = intersects(rootNode, this.spatialIndex.build(), this.convexPolygon);
    }

    /**
     * A leaf tests each pair of consecutive points from start to end, so points must hold index
     * end. An internal node tries its left child first and stops as soon as one side reports a
     * hit.
     */
    public final boolean intersects(TreeNode node, LatLngBounds2 nodeBounds, ConvexPolygon convexPolygon) {
        LatLngBounds2 bounds = (LatLngBounds2) node.bounds;
        if (!this.intersector.boxIntersectsRect(bounds, nodeBounds)) {
            return false;
        }
        TreeNode left = (TreeNode) node.left;
        if (left == null && ((TreeNode) node.right) == null) {
            Segment segment = new Segment();
            int start = node.start;
            int end = node.end;
            while (start < end) {
                segment.start = (Point2) ((ArrayList) node.points).get(start);
                segment.end = (Point2) ((ArrayList) node.points).get(start + 1);
                Intrinsics.checkNotNullParameter(convexPolygon, "convexPolygon");
                int i = 1;
                int i2 = 1;
                // A segment counts as touching if it crosses any edge, or if both its ends lie on
                // the inner side of every edge, meaning it sits wholly inside the polygon. For
                // example, a short segment inside a square crosses nothing but keeps both flags at
                // 1.
                for (Segment segment2 : (ArrayList<Segment>) convexPolygon.edges) {
                    if (this.intersector.segmentIntersection(segment, segment2) != null) {
                        return true;
                    }
                    Point2 start2 = (Point2) segment.start;
                    if (i2 != 0 && !SegmentSides.isOnInnerSide(segment2, start2)) {
                        i2 = 0;
                    }
                    Point2 end2 = (Point2) segment.end;
                    if (i != 0 && !SegmentSides.isOnInnerSide(segment2, end2)) {
                        i = 0;
                    }
                }
                if (i2 != 0 && i != 0) {
                    return true;
                }
                start++;
            }
            return false;
        }
        return intersects(left, nodeBounds, convexPolygon) || intersects((TreeNode) node.right, nodeBounds, convexPolygon);
    }
}
