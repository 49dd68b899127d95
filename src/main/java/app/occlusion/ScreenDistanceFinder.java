/*
 * Measures, in screen pixels, how far a given screen point is from the nearest on-screen point of
 * a polyline held in a binary tree of bounded nodes. visit converts the screen point to a map
 * coordinate through the Projection. It then runs a branch-and-bound search for the nearest point
 * on any segment whose projection lies within the visible bounds. Finally it projects that point
 * back to screen coordinates and takes the pixel distance. The caller sets projection and
 * screenPoint before visit and reads screenDistance afterwards, which stays NaN when no qualifying
 * point is found.
 */
package app.occlusion;

import app.geo.DistanceKt;
import app.geo.GeoUtils;
import app.geo.Segment;
import app.geo.tiles.LatLngBounds2;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;
import conversions.FeatureIterator;
import debug.DebugLog;
import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import spatial.TreeNode;
import visitors.NodeVisitor;

public final class ScreenDistanceFinder implements NodeVisitor {
    public final GeoUtils intersector;
    /**
     * Pruning bound for findNearest, starting at Double.MAX_VALUE. visit resets neither it nor
     * nearestLatLng, so a later visit starts from the earlier best.
     */
    public double minDistance;
    public FixedCoordinate nearestLatLng;
    public Projection projection;
    public ScreenLocation screenPoint;
    public double screenDistance = Double.NaN;
    public FixedCoordinate center;

    public ScreenDistanceFinder(DistanceKt distanceKt, GeoUtils geoUtils) {
        this.intersector = geoUtils;
        this.minDistance = Double.MAX_VALUE;
    }

    @Override
    public final void visit(TreeNode rootNode) {
        Intrinsics.checkNotNullParameter(rootNode, "rootNode");
        ScreenLocation screenLocation = this.screenPoint;
        Intrinsics.checkNotNull(screenLocation);
        // screenPoint and projection must be set, or checkNotNull throws NullPointerException.
        double[] dArr = {screenLocation.screenX, screenLocation.screenY};
        double[] dArr2 = new double[2];
        Projection projection = this.projection;
        Intrinsics.checkNotNull(projection);
        projection.fromScreenLocations(dArr, dArr2);
        this.center = FeatureIterator.toFixedCoordinate(new LatLng(dArr2[0], dArr2[1]));
        findNearest(rootNode);
        FixedCoordinate fixedCoordinate = this.nearestLatLng;
        double dHypot = Double.NaN;
        if (fixedCoordinate != null) {
            ProjectionResult projectionResultProjectToScreen = projectToScreen(fixedCoordinate);
            if (projectionResultProjectToScreen.withinScreenBounds) {
                ScreenLocation location = projectionResultProjectToScreen.location;
                ScreenLocation screenLocation2 = this.screenPoint;
                Intrinsics.checkNotNull(screenLocation2);
                double dx = location.screenX - screenLocation2.screenX;
                ScreenLocation screenLocation3 = this.screenPoint;
                Intrinsics.checkNotNull(screenLocation3);
                // Example: a screen point at (100, 200) and a nearest point projected to (103,
                // 204) give hypot(3, 4) = 5 pixels.
                dHypot = Math.hypot(dx, location.screenY - screenLocation3.screenY);
            }
        }
        this.screenDistance = dHypot;
    }

    public final ProjectionResult projectToScreen(FixedCoordinate fixedCoordinate) {
        double[] dArr = {fixedCoordinate.getLatitude(), fixedCoordinate.getLongitude()};
        double[] dArr2 = new double[2];
        Projection projection = this.projection;
        Intrinsics.checkNotNull(projection);
        projection.toScreenLocations(dArr, dArr2);
        Projection projection2 = this.projection;
        Intrinsics.checkNotNull(projection2);
        // Containment is tested against the visible region's lat/lng bounding box, not against the
        // pixel coordinates computed above.
        boolean zContains = projection2.getVisibleRegion(true).latLngBounds.contains(FeatureIterator.toLatLng(fixedCoordinate));
        // roundToInt throws IllegalArgumentException if the projection yields NaN.
        return new ProjectionResult(new ScreenLocation(kotlin.math.MathKt.roundToInt(dArr2[0]), kotlin.math.MathKt.roundToInt(dArr2[1])), zContains);
    }

    /**
     * Each node must have both children or neither; a node with exactly one child fails a null
     * check.
     */
    public final void findNearest(TreeNode node) {
        TreeNode left = (TreeNode) node.left;
        GeoUtils geoUtils = this.intersector;
        if (left == null && ((TreeNode) node.right) == null) {
            int start = node.start;
            int end = node.end;
            ArrayList arrayList = (ArrayList) node.points;
            Segment segment = new Segment();
            while (start < end) {
                segment.start = arrayList.get(start);
                segment.end = arrayList.get(start + 1);
                FixedCoordinate center = this.center;
                Intrinsics.checkNotNull(center);
                FixedCoordinate fixedCoordinateProjectOntoSegment = geoUtils.projectOntoSegment(center, segment);
                FixedCoordinate fixedCoordinate = this.center;
                Intrinsics.checkNotNull(fixedCoordinate);
                double dDistance = DistanceKt.distance(fixedCoordinate, fixedCoordinateProjectOntoSegment);
                // A closer point is kept only if it also lies within the visible bounds, so a
                // nearer off-screen point never wins.
                if (projectToScreen(fixedCoordinateProjectOntoSegment).withinScreenBounds && dDistance < this.minDistance) {
                    this.minDistance = dDistance;
                    this.nearestLatLng = fixedCoordinateProjectOntoSegment;
                }
                start++;
            }
            return;
        }
        Intrinsics.checkNotNull(left);
        LatLngBounds2 latLngBounds2 = (LatLngBounds2) left.bounds;
        TreeNode treeNode = (TreeNode) node.right;
        Intrinsics.checkNotNull(treeNode);
        LatLngBounds2 latLngBounds22 = (LatLngBounds2) treeNode.bounds;
        FixedCoordinate fixedCoordinate2 = this.center;
        Intrinsics.checkNotNull(fixedCoordinate2);
        double dMaxDistanceToBox = geoUtils.maxDistanceToBox(fixedCoordinate2, latLngBounds2);
        // The smaller farthest distance to either child box tightens the bound without recording a
        // candidate. A child is skipped when its nearest possible distance exceeds the bound, and
        // the right child is tested against whatever bound the left search left behind.
        if (dMaxDistanceToBox < this.minDistance) {
            this.minDistance = dMaxDistanceToBox;
        }
        FixedCoordinate fixedCoordinate3 = this.center;
        Intrinsics.checkNotNull(fixedCoordinate3);
        double dMaxDistanceToBox2 = geoUtils.maxDistanceToBox(fixedCoordinate3, latLngBounds22);
        if (dMaxDistanceToBox2 < this.minDistance) {
            this.minDistance = dMaxDistanceToBox2;
        }
        FixedCoordinate fixedCoordinate4 = this.center;
        Intrinsics.checkNotNull(fixedCoordinate4);
        if (geoUtils.minDistanceToBox(fixedCoordinate4, latLngBounds2) <= this.minDistance) {
            TreeNode treeNode2 = (TreeNode) node.left;
            Intrinsics.checkNotNull(treeNode2);
            findNearest(treeNode2);
        }
        FixedCoordinate fixedCoordinate5 = this.center;
        Intrinsics.checkNotNull(fixedCoordinate5);
        if (geoUtils.minDistanceToBox(fixedCoordinate5, latLngBounds22) <= this.minDistance) {
            TreeNode treeNode3 = (TreeNode) node.right;
            Intrinsics.checkNotNull(treeNode3);
            findNearest(treeNode3);
        }
    }
}
