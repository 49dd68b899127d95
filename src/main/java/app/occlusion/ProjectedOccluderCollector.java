/*
 * Collects the points where one query segment crosses a polyline stored in a binary tree of
 * bounded nodes. The results go into a TreeMap sorted by the index of the crossed polyline
 * segment. The caller sets segment and startIndex, then calls visit with the root. Subtrees whose
 * boxes the query segment does not cross are skipped.
 */
package app.occlusion;

import app.geo.GeoUtils;
import app.geo.Segment;
import app.geo.tiles.LatLngBounds2;
import geo.FixedCoordinate;
import geo.Point2;
import java.util.ArrayList;
import java.util.TreeMap;
import spatial.TreeNode;
import visitors.NodeVisitor;

public final class ProjectedOccluderCollector implements NodeVisitor {
    public Segment segment;
    public int startIndex;
    /**
     * Keys are segment indices in ascending order. visit adds to the map without clearing it, and
     * a repeated index overwrites the earlier point.
     */
    public final TreeMap projectedOccluders = new TreeMap();
    public GeoUtils intersector;

    public ProjectedOccluderCollector(GeoUtils intersector) {
        this.intersector = intersector;
        this.segment = null;
        this.startIndex = 0;
    }

    @Override
    public final void visit(TreeNode rootNode) {
        collect(rootNode);
    }

    public final void collect(TreeNode node) {
        if (this.intersector.segmentCrossesRect(this.segment, (LatLngBounds2) node.bounds)) {
            TreeNode left = (TreeNode) node.left;
            if (left != null || ((TreeNode) node.right) != null) {
                collect(left);
                collect((TreeNode) node.right);
                return;
            }
            int i = node.end;
            ArrayList arrayList = (ArrayList) node.points;
            Segment segment = new Segment();
            // Scans from startIndex, not from the leaf's own start, up to the leaf's end, reading
            // point i2 + 1 each time.
            for (int i2 = this.startIndex; i2 < i; i2++) {
                segment.start = (Point2) arrayList.get(i2);
                segment.end = (Point2) arrayList.get(i2 + 1);
                FixedCoordinate fixedCoordinateSegmentIntersection = this.intersector.segmentIntersection(segment, this.segment);
                if (fixedCoordinateSegmentIntersection != null) {
                    this.projectedOccluders.put(i2, fixedCoordinateSegmentIntersection);
                }
            }
        }
    }
}
