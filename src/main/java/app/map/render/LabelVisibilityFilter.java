/*
 * Adjusts the state codes of label candidates after layout, using screenRects, which maps each
 * candidate to its on-screen rectangle. applyVisibilityFilter sends a candidate back to state 1
 * when route geometry in a spatial tree crosses its rectangle. updateLabelBounds moves a candidate
 * into or out of state 3 by testing its style's tree against a convex polygon.
 * hideIfViewportChanged and hideOverlappingPairs send a candidate to state 1 when its rectangle
 * differs from the viewport or overlaps another. Candidates that
 * SubtitleDecoderFactory.isVisualKind accepts are skipped by every method except
 * updateLabelBounds.
 */
package app.map.render;

import android.graphics.Rect;
import app.dispatch2.DispatchTask;
import app.geo.tiles.BoundsBuilder;
import app.media.SubtitleDecoderFactory;
import app.occlusion.OccluderIntersectionVisitor;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import concurrent.executors.MainThreadExecutor;
import media3.PlainCodec;
import kotlin.jvm.internal.Intrinsics;
import polygons.ConvexPolygon;
import spatial.SpatialTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LabelVisibilityFilter {
    public final BalloonRectCalculator config;

    public final LabelTreeVisitor visitor;

    public final OccluderIntersectionVisitor labelGroup;

    public final MainThreadExecutor taskQueue = new MainThreadExecutor();

    public Rect viewport;

    public MapboxMap map;

    public boolean projectionReady;

    /**
     * Keyed by LabelCandidate, so lookups go by candidate id. It must be set before
     * applyVisibilityFilter, hideIfViewportChanged or hideOverlappingPairs runs, or the null
     * checks throw.
     */
    public HashMap screenRects;

    /** Set when the label visibility must be worked out again on the next frame. */
    public volatile boolean needsUpdate;

    public LabelVisibilityFilter(PlainCodec geoUtils, BalloonRectCalculator config, LabelTreeVisitor haazeRefinerAnotations, OccluderIntersectionVisitor labelGroup) {
        this.config = config;
        this.visitor = haazeRefinerAnotations;
        this.labelGroup = labelGroup;
    }

    /**
     * Only candidates that have a pinpoint and a variant and whose style is not visible are
     * tested. A hit resets the candidate to state 1, and a miss leaves its state as it was.
     */
    public final void applyVisibilityFilter(List haazes, SpatialTree haazeRefinerSpatialIndex) {
        for (LabelCandidate nexus : (List<LabelCandidate>) haazes) {
            if (!SubtitleDecoderFactory.isVisualKind(nexus) && nexus.pinpoint != null && nexus.variant != null && !nexus.routeInfo.visible) {
                HashMap screenRects = this.screenRects;
                Intrinsics.checkNotNull(screenRects);
                Rect viewportRectangle = (Rect) screenRects.get(nexus);
                MapboxMap map = this.map;
                LabelTreeVisitor glVisitor = this.visitor;
                // The one shared visitor is reconfigured for each candidate, so its result must be
                // read before the next iteration.
                glVisitor.bounds = viewportRectangle;
                glVisitor.map = map;
                haazeRefinerSpatialIndex.visit(glVisitor);
                if (this.visitor.visibleResult) {
                    nexus.state = 1;
                }
            }
        }
    }

    /**
     * map must be set first. Every candidate gets a blocking corner computation on the main-thread
     * executor before its tree is visited.
     */
    public final void updateLabelBounds(List haazes) {
        Iterator iterator = haazes.iterator();
        while (iterator.hasNext()) {
            LabelCandidate next = (LabelCandidate) iterator.next();
            ArrayList corners = new ArrayList();
            MapboxMap map = this.map;
            Intrinsics.checkNotNull(map);
            Projection projection = map.getProjection();
            Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");
            DispatchTask viewportCornersTask = new DispatchTask(projection, this, corners, 24);
            this.taskQueue.executeAndWait(viewportCornersTask);
            ConvexPolygon convexPolygon = new ConvexPolygon(corners);
            OccluderIntersectionVisitor labelGroup = this.labelGroup;
            // Reset the accumulated bounds before the query
            BoundsBuilder spatialIndex = labelGroup.spatialIndex;
            // Starting min at positive infinity and max at negative infinity means the first point
            // seen replaces both bounds.
            spatialIndex.minX = Double.POSITIVE_INFINITY;
            spatialIndex.minY = Double.POSITIVE_INFINITY;
            spatialIndex.maxX = Double.NEGATIVE_INFINITY;
            spatialIndex.maxY = Double.NEGATIVE_INFINITY;
            labelGroup.convexPolygon = convexPolygon;
            next.routeInfo.shadowStyle.tree.visit(labelGroup);
            boolean intersectsCorridor = labelGroup.hit;
            // A miss moves the candidate to state 3 and drops its pinpoint. A hit on a state-3
            // candidate moves it back to state 1, also without a pinpoint, so it needs a new
            // position. A hit on any other state changes nothing.
            if (!intersectsCorridor) {
                next.state = 3;
                next.pinpoint = null;
            } else if (next.state == 3) {
                next.state = 1;
                next.pinpoint = null;
            }
        }
    }

    /**
     * Only candidates that have a screen rectangle are compared. When PlainCodec.sameBounds
     * reports that the viewport and that rectangle differ, the candidate goes to state 1.
     */
    public final void hideIfViewportChanged(List haazes) {
        Iterator iterator = haazes.iterator();
        while (iterator.hasNext()) {
            LabelCandidate next = (LabelCandidate) iterator.next();
            if (!SubtitleDecoderFactory.isVisualKind(next)) {
                HashMap screenRects = this.screenRects;
                Intrinsics.checkNotNull(screenRects);
                if (screenRects.get(next) != null) {
                    Rect viewport = this.viewport;
                    HashMap screenRects2 = this.screenRects;
                    Intrinsics.checkNotNull(screenRects2);
                    if (!PlainCodec.sameBounds(viewport, (Rect) screenRects2.get(next))) {
                        next.getClass();
                        next.state = 1;
                    }
                }
            }
        }
    }

    /**
     * Compares every ordered pair of distinct candidates that both have rectangles, so each pair
     * is checked twice. That is harmless because the only action sets state 1. For example, with A
     * overlapping B and C clear of both, A and B become 1 and C is unchanged.
     */
    public final void hideOverlappingPairs(List haazes) {
        Iterator outerIterator = haazes.iterator();
        while (outerIterator.hasNext()) {
            LabelCandidate nexus = (LabelCandidate) outerIterator.next();
            if (!SubtitleDecoderFactory.isVisualKind(nexus)) {
                Iterator innerIterator = haazes.iterator();
                while (innerIterator.hasNext()) {
                    LabelCandidate anotherNexus = (LabelCandidate) innerIterator.next();
                    if (!SubtitleDecoderFactory.isVisualKind(anotherNexus)) {
                        HashMap screenRects = this.screenRects;
                        Intrinsics.checkNotNull(screenRects);
                        if (screenRects.get(anotherNexus) != null) {
                            HashMap screenRects2 = this.screenRects;
                            Intrinsics.checkNotNull(screenRects2);
                            if (screenRects2.get(nexus) != null && nexus != anotherNexus) {
                                HashMap screenRects3 = this.screenRects;
                                Intrinsics.checkNotNull(screenRects3);
                                Rect oneRect = (Rect) screenRects3.get(nexus);
                                HashMap screenRects4 = this.screenRects;
                                Intrinsics.checkNotNull(screenRects4);
                                if (PlainCodec.overlaps(oneRect, (Rect) screenRects4.get(anotherNexus))) {
                                    nexus.getClass();
                                    nexus.state = 1;
                                    anotherNexus.getClass();
                                    anotherNexus.state = 1;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** True until the first layout pass; on that pass every unpinned label starts visible. */
    public boolean firstRun = true;
}
