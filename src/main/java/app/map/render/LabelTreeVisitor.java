/*
 * Tests whether route geometry stored in a spatial tree crosses a screen rectangle. visit projects
 * the rectangle's corners to map coordinates through a ViewportCornersTask run on the main-thread
 * executor, builds a QuadBounds from them and stores the outcome of matchesNode in visibleResult.
 * matchesNode prunes subtrees whose boxes miss the quad and tests the actual segments only at
 * leaves. Callers must set bounds and map before calling visit, then read visibleResult.
 */
package app.map.render;

import android.graphics.Rect;
import app.geo.GeoPoint;
import app.geo.GeoUtils;
import app.geo.Segment;
import app.geo.tiles.LatLngBounds2;
import app.geo.tiles.QuadBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import concurrent.executors.MainThreadExecutor;
import geo.Point2;
import kotlin.jvm.internal.Intrinsics;
import visitors.NodeVisitor;
import spatial.TreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class LabelTreeVisitor implements NodeVisitor {
    public final GeoUtils geometryChecker;

    public Rect bounds;

    public final MainThreadExecutor taskQueue = new MainThreadExecutor();

    public MapboxMap map;

    public boolean visibleResult;

    public LabelTreeVisitor(GeoUtils geoUtils) {
        this.geometryChecker = geoUtils;
    }

    /**
     * Returns true when any route segment under this node intersects the quad. A node passes its
     * box stage only if its box intersects the quad and either a box edge crosses the quad or the
     * box contains the quad's top-left corner.
     */
    public final boolean matchesNode(TreeNode node, QuadBounds bounds) {
        LatLngBounds2 nodeBounds = (LatLngBounds2)node.bounds;
        Intrinsics.checkNotNull(nodeBounds);
        GeoUtils geoUtils = this.geometryChecker;
        boolean boxIntersects = geoUtils.boxIntersectsRect(nodeBounds, bounds);
        if (!boxIntersects) {
            return false;
        }
        // The four box edges: the two lines of constant latitude (corner1, then corner2) across
        // the longitude span, then the two lines of constant longitude (corner1, then corner2)
        // across the latitude span.
        ArrayList edges = new ArrayList();
        Point2 minMinPoint = nodeBounds.corner1;
        Point2 maxMaxPoint = nodeBounds.corner2;
        edges.add(new Segment(new GeoPoint(minMinPoint.getLatitude(), minMinPoint.getLongitude(), geoUtils), new GeoPoint(minMinPoint.getLatitude(), maxMaxPoint.getLongitude(), geoUtils)));
        edges.add(new Segment(new GeoPoint(maxMaxPoint.getLatitude(), minMinPoint.getLongitude(), geoUtils), new GeoPoint(maxMaxPoint.getLatitude(), maxMaxPoint.getLongitude(), geoUtils)));
        edges.add(new Segment(new GeoPoint(minMinPoint.getLatitude(), minMinPoint.getLongitude(), geoUtils), new GeoPoint(maxMaxPoint.getLatitude(), minMinPoint.getLongitude(), geoUtils)));
        edges.add(new Segment(new GeoPoint(minMinPoint.getLatitude(), maxMaxPoint.getLongitude(), geoUtils), new GeoPoint(maxMaxPoint.getLatitude(), maxMaxPoint.getLongitude(), geoUtils)));
        boolean containsTopLeft = false;
        Iterator iterator = edges.iterator();
        while (iterator.hasNext()) {
            boolean edgeIntersects
                    = geoUtils.segmentIntersectsQuad((Segment)iterator.next(), bounds);
            if (edgeIntersects) {
                containsTopLeft = true;
                break;
            }
        }
        // No edge crosses the quad, so the quad may still lie fully inside the node
        if (!containsTopLeft) {
            Point2 topLeft
                    = bounds.topLeft;
            Intrinsics.checkNotNullExpressionValue(topLeft, "getTopLeft(...)");
            containsTopLeft = geoUtils.containsPoint(nodeBounds, topLeft);
        }

        if (!containsTopLeft)
            return false;

        // A node counts as a leaf only when both children are null. An inner node is assumed to
        // have both, and the null checks throw otherwise.
        TreeNode left = (TreeNode)node.left;
        boolean isLeaf = left == null && (TreeNode)node.right == null;
        if (isLeaf) {
            Segment segment = new Segment();
            int i = node.start;
            boolean containsPoint = false;
            // Walks consecutive point pairs from start to end inclusive, so a leaf with start 4
            // and end 6 tests segments 4-5 and 5-6. A leaf with start equal to end tests nothing
            // and returns false.
            for (int endIndex = node.end; i < endIndex; i++) {
                segment.start = ((ArrayList)node.points).get(i);
                segment.end
                        = ((ArrayList)node.points).get(i+1);
                containsPoint = geoUtils.segmentIntersectsQuad(segment, bounds);
                if (containsPoint) {
                    break;
                }
            }
            return containsPoint;
        } else {
            Intrinsics.checkNotNull(left);
            // The left subtree is searched first, and a hit skips the right one.
            boolean containsPoint = matchesNode(left, bounds);
            if (containsPoint) {
                return true;
            }
            TreeNode right = (TreeNode)node.right;
            Intrinsics.checkNotNull(right);
            containsPoint = matchesNode(right, bounds);
            if (containsPoint) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void visit(TreeNode rootNode) {
        Intrinsics.checkNotNullParameter(rootNode, "rootNode");
        Rect b = this.bounds;
        MapboxMap map = this.map;
        Intrinsics.checkNotNull(map);
        Projection projection = map.getProjection();
        Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");
        AtomicReference topLeft = new AtomicReference();
        AtomicReference topRight = new AtomicReference();
        AtomicReference bottomLeft = new AtomicReference();
        AtomicReference bottomRight = new AtomicReference();
        ViewportCornersTask task = new ViewportCornersTask(projection, b, topLeft, topRight, bottomLeft, bottomRight);
        // The corner references are read right after this call, which relies on executeAndWait
        // having run the task before it returns.
        taskQueue.executeAndWait(task);
        Point2 topLeftPoint = (Point2)topLeft.get();
        Point2 topRightPoint = (Point2)topRight.get();
        Point2 bottomLeftPoint = (Point2)bottomLeft.get();
        Point2 bottomRightPoint = (Point2)bottomRight.get();
        QuadBounds quad = new QuadBounds(topLeftPoint, topRightPoint, bottomLeftPoint, bottomRightPoint);
        // Overwritten on each visit, so callers must read it before the visitor is reused.
        visibleResult = matchesNode(rootNode, quad);
    }
}
