/*
 * Chooses where route labels sit on a Mapbox map: a geographic pinpoint along each label's route,
 * and a corner that avoids other labels, the viewport edge and the main route. updateRoutes is the
 * entry point. It detects whether the label list changed, resets solver caches when needed,
 * refreshes map and viewport, then calls computeLabelPositions in fast or full mode.
 * computeLabelPositions runs attempts until no label is left in state 1 or the limit is reached.
 * saveLabels, allLabelsWithinRange and restoreLabels bring back an earlier placement when the new
 * one is incomplete or hardly moved. Every projection runs through a MainThreadExecutor that
 * blocks until done.
 */
package navi.route;

import errors.ArgumentChecker;

import app.navigation.SortComparator;

import app.model.ContentHash;

import app.dispatch2.MapInteractionHelper;

import app.util2.InteropUtils;

import tasks.LabelComputeTask;

import placement.PathSolver;


import collections.ListUtils;

import app.route.CoordinateList;
import app.route.RouteModel;

import debug.DebugLog;

import app.labels.MapState;

import alternatives.RelativeMode;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Pair;

import app.map.render.BalloonMapPair;
import app.map.render.CrashReporter;
import app.map.render.CrossingMode;
import app.map.render.CrossingState;
import app.map.render.IndexRange;
import app.map.render.LabelCandidate;
import app.map.render.LabelPlacement;
import app.map.render.LabelTreeVisitor;
import app.map.render.PinpointInfo;
import app.map.render.RouteCoordinatePair;
import app.map.render.RouteSortableSection;
import app.map.render.ScreenPointTask;
import app.map.render.ScreenToLatLngTask;
import app.map.render.SpeedChecker;

import app.occlusion.Corner;
import app.occlusion.LabelStyle;
import app.occlusion.Occluder;
import app.occlusion.OccluderGroup;
import app.occlusion.VisibilityInfo;

import app.geometry.TextStyle;

import app.support.DateFormatter;
import app.support.IndexPair;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import summary.SummaryViewModel;

import concurrent.executors.MainThreadExecutor;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.ProjectionSize;

import media3.PlainCodec;

import geo.FixedCoordinate;
import geo.Point2;

import math.GeoMath;

import random.RandomSource;

import spatial.BoundingHierarchy;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps state between calls to updateRoutes: the last label list, the saved placements and the
 * per-style counts. The results of one call therefore depend on what the previous call left
 * behind.
 */
public final class RouteRefiner {
    /**
     * Cast to PathSolver when pinpoints are placed. Its pinpointCache maps each label to the route
     * index reached in fast mode. Its mapHandle and sharedState helper receive the current map in
     * updateRoutes. Its secondary solver holds the full-mode maps: queues per icon style, claimed
     * coordinates, instance counts and cached random pairs.
     */
    public Object pathSolvers;
    /**
     * Cast to MapState. It holds the map, the viewport rectangle set in updateRoutes, and for each
     * label a map from corner to visibility, rebuilt on every attempt.
     */
    public Object displayManager;
    /**
     * Cast to SummaryViewModel. Its three comparators order the label/corner pairs before fallback
     * corners are handed out.
     */
    public Object labelPlacer;
    /**
     * Cast to PathSolver in updateRoutes. Its maps are cleared there, and its countOf supplies the
     * per-label counts compared before and after a full placement.
     */
    public Object routeStates;
    /**
     * Read as an AtomicReference. Holding RelativeMode.LIVES_RELATIVE_NAVIGATION_TRACKING selects
     * the fast-only path in updateRoutes.
     */
    public Object modeFlag;
    /**
     * Cast to MapInteractionHelper to test whether a placed pinpoint is still on the current map's
     * screen.
     */
    public Object collisionChecker;
    /**
     * Map from label to its saved pair of pinpoint and corner. It is written by saveLabels and
     * read by restoreLabels and allLabelsWithinRange.
     */
    public Object savedLabels;
    /**
     * Comparator that orders the incoming label list at the start of updateRoutes.
     */
    public Object labelComparator;
    /**
     * Map from icon style to the count countOf returned before a full placement, used to tell
     * whether the placement changed.
     */
    public Object labelHistory;
    /**
     * The label list from the previous updateRoutes call, compared with the new one to detect a
     * change.
     */
    public Object previousRoutes;
    /**
     * Cast to MapboxMap wherever a projection or screen size is needed.
     */
    public Object mapView;
    /**
     * Cast to MainThreadExecutor to run the screen-point conversions in allLabelsWithinRange.
     */
    public Object asyncExecutor;

    /**
     * Gives every field its own new object, so no two fields share an instance. Because each use
     * site casts a field to a concrete type, a field must hold that type when the method using it
     * runs.
     */
    public RouteRefiner() {
        this.pathSolvers = new VehicleRouteSettings();
        this.displayManager = new VehicleRouteSettings();
        this.labelPlacer = new VehicleRouteSettings();
        this.routeStates = new VehicleRouteSettings();
        this.modeFlag = new HazeCalculator(0F);
        this.collisionChecker = new HazeCalculator(0F);
        this.savedLabels = new HazeCalculator(0F);
        this.labelComparator = new HazeCalculator(0F);
        this.labelHistory = new DataChunk();
        this.previousRoutes = new DataChunk();
        this.mapView = new DataChunk();
        this.asyncExecutor = new DataChunk();
    }

    public static void clearState(InteropUtils element) {
        if (element instanceof VehicleRouteSettings) {
            ((VehicleRouteSettings) element).getClass();
            return;
        }
        if (element instanceof AgreementsData) {
            ((AgreementsData) element).getClass();
        }
    }

    /**
     * Builds a TripViewModelContract that holds the same twelve references, not copies, so changes
     * made through the contract's objects are seen here as well. A cast throws ClassCastException
     * if a field holds an incompatible type.
     */
    public TripViewModelContract snapshot() {
        TripViewModelContract contract = new TripViewModelContract(0);
        contract.pathSolvers = (InteropUtils) this.pathSolvers;
        contract.displayManager = (InteropUtils) this.displayManager;
        contract.labelPlacer = (InteropUtils) this.labelPlacer;
        contract.routeStates = (InteropUtils) this.routeStates;
        contract.modeFlag = (HazeMeasure) this.modeFlag;
        contract.collisionChecker = (HazeMeasure) this.collisionChecker;
        contract.savedLabels = (HazeMeasure) this.savedLabels;
        contract.labelComparator = (HazeMeasure) this.labelComparator;
        contract.labelHistory = (DataChunk) this.labelHistory;
        contract.previousRoutes = (DataChunk) this.previousRoutes;
        contract.mapView = (DataChunk) this.mapView;
        contract.asyncExecutor = (DataChunk) this.asyncExecutor;
        return contract;
    }

    /**
     * Places the labels in validLabels whose state is 1, chooses a corner for each placed label,
     * and marks labels that have both a pinpoint and a corner as state 2. Fast mode slides a
     * pinpoint along the route by intersecting a circle with route segments. Full mode takes
     * candidates from a priority queue per icon style. Each attempt runs the pinpoint phase for
     * state-1 labels, then the corner phase for all labels. The method blocks on main-thread
     * projection tasks and on the section-data future.
     */
    public void computeLabelPositions(final ArrayList sectionIndexes, ArrayList<LabelCandidate> validLabels, final BoundingHierarchy bvh, final boolean fastMainRouteComputations) throws InterruptedException, ExecutionException {
        PathSolver pathSolver = (PathSolver) pathSolvers;
        HashMap assignments = (HashMap) pathSolver.pinpointCache;
        // Resume indexes are cleared once per call, not once per attempt. A retry therefore
        // continues from the index a label reached in the previous attempt.
        assignments.clear();
        int maxAttempts;
        // Fast mode allows 3 attempts and full mode allows 6, so fast mode gives up on unplaceable
        // labels sooner.
        if (fastMainRouteComputations) {
            maxAttempts = 3;
        } else {
            maxAttempts = 6;
        }
        int attempts = 0;
attemptLoop:
        while (attempts < maxAttempts) {
            if (fastMainRouteComputations) {
labelLoop:
                for (LabelCandidate label : validLabels) {
                    if (label.state == 1) {
                        // Without an earlier assignment, the search circle is centred on the
                        // label's start coordinate (paddingBounds[0]) and scanning starts at the
                        // next index. With an assignment, it is centred on the current pinpoint
                        // and resumes from the stored index. A label thus moves forward along its
                        // route instead of starting over.
                        LabelStyle info = label.routeInfo;
                        int startIndex = info.paddingBounds[0];
                        PointF searchPoint = pathSolver.toScreen(PathSolver.coordinateAt(startIndex, label));
                        int resumeIndex = startIndex + 1;
                        float radius = pathSolver.radiusAt(resumeIndex, label);
                        if (assignments.containsKey(label)) {
                            Point2 existingCoordinate = label.pinpoint;
                            searchPoint = pathSolver.toScreen(existingCoordinate);
                            resumeIndex = ((Number) assignments.get(label)).intValue();
                            radius = pathSolver.radiusAt(resumeIndex, label);
                        }
intersectionSearch:
                        while (true) {
                            PointF currentPoint = pathSolver.pointAt(resumeIndex, label);
                            int[] bounds = info.bounds;
                            int coordinateEndIndex = bounds[0];
                            PointF previousPoint = searchPoint;
                            while (true) {
                                PinpointInfo pinpointInfo;
                                if (resumeIndex <= coordinateEndIndex) {
                                    // A segment whose ends coincide has no direction to solve
                                    // along. Its end is moved one index forward, once, unless it
                                    // is already the last index.
                                    if (currentPoint.equals(previousPoint) && resumeIndex < coordinateEndIndex) {
                                        resumeIndex++;
                                        currentPoint = pathSolver.pointAt(resumeIndex, label);
                                    }
                                    // Intersections of the search circle with the segment previousPoint -> currentPoint
                                    ArrayList<PointF> intersectionPoints = new ArrayList<>();
                                    float previousX = previousPoint.x;
                                    float dx = currentPoint.x - previousX;
                                    float previousY = previousPoint.y;
                                    PointF segmentEnd = currentPoint;
                                    float dy = currentPoint.y - previousY;
                                    // Substituting p = previous + u·(current − previous) into |p −
                                    // searchPoint|² = r² gives a·u² + b·u + c = 0, where a =
                                    // length, b = halfB (which already includes the factor 2) and
                                    // c = |previous − searchPoint|² − r². Example: previous (0,0),
                                    // current (10,0), centre (0,0), r = 4. Then a = 100, b = 0, c
                                    // = −16, the discriminant is 6400, the roots are ±0.4, and
                                    // only u = 0.4 gives a point on the segment, (4,0).
                                    float length = dy * dy + dx * dx;
                                    float twoA = 2;
                                    float lengthXSQ = previousX - searchPoint.x;
                                    float llengthYSQ = previousY - searchPoint.y;
                                    float halfB = (llengthYSQ * dy + lengthXSQ * dx) * twoA;
                                    float discriminant = halfB * halfB - 4 * length * (llengthYSQ * llengthYSQ + lengthXSQ * lengthXSQ - radius * radius);
                                    // A nearly zero-length segment, or a negative discriminant
                                    // meaning the line misses the circle, yields no points.
                                    if (!(length <= 1e-07F) && !(discriminant < 0.0F)) {
                                        double discriminantValue = discriminant;
                                        if (Math.abs(discriminantValue) > 0.0) {
                                            double negativeB = -halfB;
                                            // The two roots are (−b ± √disc)/(2a). Because a > 0,
                                            // u2 is always the smaller one.
                                            double plusRoot = Math.sqrt(discriminantValue) + negativeB;
                                            double denominator = twoA * length;
                                            float u1 = (float) (plusRoot / denominator);
                                            float u2 = (float) ((negativeB - Math.sqrt(discriminantValue)) / denominator);
                                            double u1Value = u1;
                                            // Only roots in [0, 1] fall between previousPoint and
                                            // currentPoint.
                                            if (0.0 <= u1Value && u1Value <= 1.0) {
                                                intersectionPoints.add(new PointF(u1 * dx + previousPoint.x, u1 * dy + previousPoint.y));
                                            }
                                            double u2Value = u2;
                                            if (0.0 <= u2Value && u2Value <= 1.0) {
                                                // When both roots lie on the segment, the smaller u2
                                                // is inserted at the front. Index 0 is then the
                                                // crossing met first when walking from
                                                // previousPoint.
                                                if (u2 < u1 && 0.0F <= u1 && u1 <= 1.0F) {
                                                    intersectionPoints.add(0, new PointF(dx * u2 + previousPoint.x, u2 * dy + previousPoint.y));
                                                } else {
                                                    intersectionPoints.add(new PointF(dx * u2 + previousPoint.x, u2 * dy + previousPoint.y));
                                                }
                                            }
                                        } else {
                                            // A zero discriminant means the line just touches the
                                            // circle, giving the single root −b/(2a).
                                            float tangent = -halfB / (twoA * length);
                                            intersectionPoints.add(new PointF(dx * tangent + previousPoint.x, tangent * dy + previousPoint.y));
                                        }
                                    }
                                    // Only the first crossing is used. It is copied and paired
                                    // with the index of the segment's end, which becomes the
                                    // resume index.
                                    if (intersectionPoints.size() > 0) {
                                        PointF intersection = new PointF(intersectionPoints.get(0).x, intersectionPoints.get(0).y);
                                        pinpointInfo = new PinpointInfo(resumeIndex, intersection);
                                    } else {
                                        // No crossing on this segment, so the scan moves one
                                        // segment on, starting from this segment's end. Once
                                        // bounds[0] is passed with no crossing, the result is
                                        // null.
                                        if (resumeIndex < coordinateEndIndex) {
                                            resumeIndex++;
                                            currentPoint = pathSolver.pointAt(resumeIndex, label);
                                            previousPoint = segmentEnd;
                                            continue;
                                        }
                                        pinpointInfo = null;
                                    }
                                } else {
                                    // A resume index already past bounds[0] leaves nothing to
                                    // scan.
                                    pinpointInfo = null;
                                }
                                if (pinpointInfo != null) {
                                    PointF intersection = pinpointInfo.point;
                                    boolean onScreen = pathSolver.isOnScreen(intersection);
                                    MainThreadExecutor executor = (MainThreadExecutor) pathSolver.mainExecutor;
                                    int pinpointIndex = pinpointInfo.index;
                                    // An on-screen crossing is converted to a map coordinate on
                                    // the main thread. The call blocks until mapCoordinate is
                                    // filled, then the pinpoint and resume index are stored and
                                    // this label is done.
                                    if (onScreen) {
                                        float screenX = intersection.x;
                                        float screenY = intersection.y;
                                        MapboxMap mapbox = (MapboxMap) pathSolver.mapHandle;
                                        Projection proj = mapbox.getProjection();
                                        AtomicReference mapCoordinate = new AtomicReference<>();
                                        executor.executeAndWait(new ScreenToLatLngTask(proj, screenX, screenY, mapCoordinate));
                                        label.pinpoint = (Point2) mapCoordinate.get();
                                        assignments.put(label, pinpointIndex);
                                        break intersectionSearch;
                                    }
                                    // For an off-screen crossing, the code looks between the
                                    // crossing index and bounds[0] for the point where the route
                                    // leaves the screen, and restarts the search from a landmark
                                    // there.
                                    int segmentStart = bounds[0];
                                    HashMap landmarkScreenPositions = new HashMap<>();
                                    TextStyle textStyle = info.textStyle;
                                    CoordinateList routeLandmarkCoordinates = textStyle.asIntLocations();
                                    int lastRouteIndex = ListUtils.lastIndex(routeLandmarkCoordinates);
                                    CoordinateList routePointsList = textStyle.asIntLocations();
                                    // Writes a diagnostic with the current stack trace when
                                    // bounds[0] lies past the last route coordinate. Processing
                                    // continues afterwards.
                                    if (lastRouteIndex < segmentStart) {
                                        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                                        int routePoints = routePointsList.coordinates.items.length - 1;
                                        String stackTrace = DateFormatter.currentStackTrace();
                                        DebugLog.write("RBP rTS firstMergeIndex = " + segmentStart + "; haze route points = " + routePoints + "; nextRadiusIndex = " + pinpointIndex + "; stackTrace" + stackTrace);
                                    }
                                    MapboxMap mapObject = (MapboxMap) pathSolver.mapHandle;
                                    Projection proj = mapObject.getProjection();
                                    // Runs on the main thread and fills landmarkScreenPositions.
                                    // For each route index it stores a pair of screen points, read
                                    // below as the point at that index and the point after it.
                                    executor.executeAndWait(new LabelComputeTask(pinpointInfo, segmentStart, pathSolver, label, landmarkScreenPositions, proj));
                                    PinpointInfo resolved;
landmarkSearch:
                                    {
                                        // Walks pinpointIndex upward to segmentStart inclusive.
                                        // The route exits the screen at the first index whose own
                                        // point is on screen while its next point is non-null and
                                        // off screen.
                                        if (pinpointIndex <= segmentStart) {
                                            while (true) {
                                                PointF currentScreenPos = (PointF) ((kotlin.Pair) landmarkScreenPositions.get(pinpointIndex)).getFirst();
                                                PointF nextScreenPos = (PointF) ((kotlin.Pair) landmarkScreenPositions.get(pinpointIndex)).getSecond();
                                                if (nextScreenPos != null && !pathSolver.isOnScreen(nextScreenPos) && pathSolver.isOnScreen(currentScreenPos)) {
                                                    ArrayList routePointsCoordinates = new ArrayList<>(routePointsList);
                                                    BoundingHierarchy landmarkBvh = info.shadowStyle.hierarchy;
                                                    MapInteractionHelper localMapController = (MapInteractionHelper) pathSolver.sharedState;
                                                    // Landmarks are collected starting one index before
                                                    // the exit. The first entry of the TreeMap, the one
                                                    // with the lowest index, becomes the occluder group,
                                                    // and its first point becomes the new search centre.
                                                    TreeMap nearbyLandmarks = localMapController.collectNearbyLandmarks(pinpointIndex - 1, routePointsCoordinates, landmarkBvh, (MapboxMap) localMapController.tertiary);
                                                    OccluderGroup firstVisibleOccluder;
                                                    if (nearbyLandmarks.isEmpty()) {
                                                        firstVisibleOccluder = null;
                                                    } else {
                                                        Map.Entry firstCluster = nearbyLandmarks.firstEntry();
                                                        int landmarkIndex = (Integer) firstCluster.getKey();
                                                        List visibleLandmarks = (List) nearbyLandmarks.firstEntry().getValue();
                                                        MapboxMap mapboxMap = (MapboxMap) localMapController.tertiary;
                                                        localMapController.isLandmarkOnScreen((Point2) routePointsCoordinates.get(landmarkIndex), mapboxMap);
                                                        visibleLandmarks.size();
                                                        firstVisibleOccluder = new OccluderGroup(landmarkIndex, visibleLandmarks);
                                                    }
                                                    if (firstVisibleOccluder != null) {
                                                        PointF resolvedCenter = pathSolver.toScreen((Point2) firstVisibleOccluder.points.get(0));
                                                        resolved = new PinpointInfo(pinpointIndex, resolvedCenter);
                                                        break landmarkSearch;
                                                    }
                                                }
                                                if (pinpointIndex == segmentStart) {
                                                    break;
                                                }
                                                pinpointIndex++;
                                            }
                                        }
                                        // Reached when pinpointIndex already exceeds segmentStart,
                                        // or when no exit index yields any landmarks.
                                        resolved = null;
                                    }
                                    // A resolved landmark restarts the scan from its index and
                                    // point, using that index's radius. The break leaves only the
                                    // inner loop, so control returns to intersectionSearch.
                                    if (resolved != null) {
                                        resumeIndex = resolved.index;
                                        radius = pathSolver.radiusAt(resumeIndex, label);
                                        searchPoint = resolved.point;
                                        break;
                                    }
                                }
                                // Every path without a usable crossing ends here. The label loses
                                // its pinpoint and its resume index but keeps its state, so a
                                // later attempt searches again from its start coordinate.
                                label.pinpoint = null;
                                assignments.remove(label);
                                continue labelLoop;
                            }
                        }
                    }
                }
            } else {
                // Section data is requested and awaited for every label, before the state check.
                // balloonRects, looked up by the label's icon style, gives a map from index ranges
                // to lists of states.
                for (LabelCandidate label : validLabels) {
                    Object routeLabelCrossings = ((BalloonMapPair) ((CrashReporter) pathSolver.backing).requestSectionData(sectionIndexes).get()).balloonRects.get(label.routeInfo.iconStyle);
                    Map crossingStates = (HashMap) routeLabelCrossings;
                    if (label.state == 1) {
                        MapboxMap map = (MapboxMap) pathSolver.mapHandle;
                        PathSolver siblingSolver = (PathSolver) pathSolver.secondary;
                        LabelStyle labelRouteInfo = label.routeInfo;
                        ContentHash iconStyle = labelRouteInfo.iconStyle;
                        HashMap globalHeap = (HashMap) siblingSolver.sharedState;
                        // A candidate queue is built only once per icon style and is kept in the
                        // sibling solver's sharedState. Labels that share a style draw from one
                        // queue, and later calls reuse it until that map is cleared.
                        if (!globalHeap.containsKey(iconStyle)) {
                            PriorityQueue heap = new PriorityQueue<>();
                            TextStyle textStyle = labelRouteInfo.textStyle;
                            CoordinateList labelRoute = textStyle.asIntLocations();
                            ArrayList routePointsCoordinates = new ArrayList<>(labelRoute);
                            BoundingHierarchy hierarchy = labelRouteInfo.shadowStyle.hierarchy;
                            MapInteractionHelper helper = (MapInteractionHelper) siblingSolver.secondary;
                            ArrayList occluders = new ArrayList<>();
                            // Landmark clusters found from route index 0 become OccluderGroups,
                            // which are passed to every crossing computation for this style.
                            TreeMap nearbyLandmarks = helper.collectNearbyLandmarks(0, routePointsCoordinates, hierarchy, (MapboxMap) helper.tertiary);
                            for (Map.Entry entry : (Set<Map.Entry>) nearbyLandmarks.entrySet()) {
                                int landmarkIndex = ((Number) entry.getKey()).intValue();
                                List visibleLandmarks = (List) entry.getValue();
                                MapboxMap helperMap = (MapboxMap) helper.tertiary;
                                helper.isLandmarkOnScreen((Point2) routePointsCoordinates.get(landmarkIndex), helperMap);
                                visibleLandmarks.size();
                                occluders.add(new OccluderGroup(landmarkIndex, visibleLandmarks));
                            }
                            // For each index range, computeCrossings classifies the crossings.
                            // Each classified crossing adds one candidate positioned in the free
                            // gap.
                            for (Map.Entry entry : (Set<Map.Entry>) crossingStates.entrySet()) {
                                IndexPair iteration = (IndexPair) entry.getKey();
                                List states = (List) entry.getValue();
                                int rangeStart = iteration.start;
                                ArrayList intersections = new ArrayList<>();
                                int rangeEnd = iteration.end;
                                List crossings = GeoMath.computeCrossings(label, new IndexRange(rangeStart, rangeStart, rangeEnd), intersections, map, helper, occluders);
                                // Every candidate from this range takes as its priority the number
                                // of states listed for the range.
                                int maxPriority = states.size();
                                for (CrossingState crossingData : (List<CrossingState>) crossings) {
                                    CrossingMode mode = crossingData.crossing;
                                    // Crossings without a mode add no candidate.
                                    if (mode == null) {
                                        continue;
                                    }
                                    IndexPair begin = crossingData.begin;
                                    IndexPair end = crossingData.end;
                                    switch (mode) {
                                        // The gap runs from the end of the begin crossing to the
                                        // start of the end crossing. leftOffset is what
                                        // adjustedOffset leaves of the begin section, rightOffset
                                        // is the adjusted part of the end section, and position =
                                        // (gap + rightOffset)/2 − leftOffset/2, measured from
                                        // beginEnd. Example: gap 100, rightOffset 20, leftOffset
                                        // 30 gives 60 − 15 = 45.
                                        case BOTH_CROSSING:
                                            {
                                                int beginStart = begin.start;
                                                int beginEnd = begin.end;
                                                float sectionLength = textStyle.distanceBetween(beginStart, beginEnd);
                                                float two = 2;
                                                float halfLength = sectionLength / two;
                                                float leftOffset = sectionLength - PathSolver.adjustedOffset(textStyle, begin.start, halfLength, halfLength, true, map, helper);
                                                int endEnd = end.end;
                                                int endStart = end.start;
                                                float halfEndLength = textStyle.distanceBetween(endStart, endEnd) / two;
                                                float rightOffset = PathSolver.adjustedOffset(textStyle, end.start, halfEndLength, halfEndLength, false, map, helper);
                                                float middle = (textStyle.distanceBetween(beginEnd, endStart) + rightOffset) * 0.5F;
                                                float halfLeft = 0.5F * leftOffset;
                                                float position = middle - halfLeft;
                                                IndexPair segmentRange = new IndexPair(beginEnd, endStart);
                                                RouteSortableSection sortable;
                                                // A negative position is measured again from one
                                                // index earlier, as that longer distance minus
                                                // leftOffset plus half of it. segmentRange still
                                                // keeps the original beginEnd.
                                                if (position < 0.0F) {
                                                    beginEnd--;
                                                    float distance = textStyle.distanceBetween(beginEnd, endStart) - leftOffset + halfLeft;
                                                    FixedCoordinate point = textStyle.pointForDistance(distance, beginEnd);
                                                    sortable = new RouteSortableSection(label, maxPriority, distance, false, point, segmentRange, leftOffset, rightOffset, iteration);
                                                } else {
                                                    FixedCoordinate point = textStyle.pointForDistance(position, beginEnd);
                                                    sortable = new RouteSortableSection(label, maxPriority, position, false, point, segmentRange, leftOffset, rightOffset, iteration);
                                                }
                                                heap.add(sortable);
                                                break;
                                            }
                                        // Same as BOTH_CROSSING, but the gap runs to the end of the
                                        // range and there is no right offset.
                                        case BEGINNING_CROSSING:
                                            {
                                                int beginStart = begin.start;
                                                int beginEnd = begin.end;
                                                float sectionLength = textStyle.distanceBetween(beginStart, beginEnd);
                                                float halfLength = sectionLength / 2;
                                                float leftOffset = sectionLength - PathSolver.adjustedOffset(textStyle, begin.start, halfLength, halfLength, true, map, helper);
                                                float gapLength = textStyle.distanceBetween(beginEnd, rangeEnd);
                                                float halfLeft = 0.5F * leftOffset;
                                                // Example: a gap of 60 with leftOffset 20 gives 30 −
                                                // 10 = 20 from beginEnd.
                                                float position = (gapLength + 0.0F) * 0.5F - halfLeft;
                                                IndexPair segmentRange = new IndexPair(beginEnd, rangeEnd);
                                                RouteSortableSection sortable;
                                                if (position < 0.0F) {
                                                    beginEnd--;
                                                    float distance = textStyle.distanceBetween(beginEnd, rangeEnd) - leftOffset + halfLeft;
                                                    FixedCoordinate point = textStyle.pointForDistance(distance, beginEnd);
                                                    sortable = new RouteSortableSection(label, maxPriority, distance, false, point, segmentRange, leftOffset, 0.0F, iteration);
                                                } else {
                                                    FixedCoordinate point = textStyle.pointForDistance(position, beginEnd);
                                                    sortable = new RouteSortableSection(label, maxPriority, position, false, point, segmentRange, leftOffset, 0.0F, iteration);
                                                }
                                                heap.add(sortable);
                                                break;
                                            }
                                        // Here the gap runs from the range start to the end
                                        // crossing. There is no left offset, so position = (gap +
                                        // rightOffset)/2, measured from rangeStart.
                                        case ENDING_CROSSING:
                                            {
                                                int endEnd = end.end;
                                                int endStart = end.start;
                                                float halfEndLength = textStyle.distanceBetween(endStart, endEnd) / 2;
                                                float rightOffset = PathSolver.adjustedOffset(textStyle, end.start, halfEndLength, halfEndLength, false, map, helper);
                                                float position = (textStyle.distanceBetween(rangeStart, endStart) + rightOffset) * 0.5F - 0.0F;
                                                IndexPair segmentRange = new IndexPair(rangeStart, endStart);
                                                RouteSortableSection sortable;
                                                // A negative position is measured again from
                                                // rangeStart − 1 as the whole distance to endStart.
                                                if (position < 0.0F) {
                                                    int previousIndex = rangeStart - 1;
                                                    float distance = textStyle.distanceBetween(previousIndex, endStart) - 0.0F + 0.0F;
                                                    FixedCoordinate point = textStyle.pointForDistance(distance, previousIndex);
                                                    sortable = new RouteSortableSection(label, maxPriority, distance, false, point, segmentRange, 0.0F, rightOffset, iteration);
                                                } else {
                                                    FixedCoordinate point = textStyle.pointForDistance(position, rangeStart);
                                                    sortable = new RouteSortableSection(label, maxPriority, position, false, point, segmentRange, 0.0F, rightOffset, iteration);
                                                }
                                                heap.add(sortable);
                                                break;
                                            }
                                        // Nothing crosses, so the candidate sits at the middle of
                                        // the whole range. Example: a range 80 long gives position
                                        // 40 from rangeStart.
                                        case ALL_IN:
                                            {
                                                float position = (textStyle.distanceBetween(rangeStart, rangeEnd) + 0.0F) * 0.5F - 0.0F;
                                                IndexPair segmentRange = new IndexPair(rangeStart, rangeEnd);
                                                RouteSortableSection sortable;
                                                if (position < 0.0F) {
                                                    int previousIndex = rangeStart - 1;
                                                    float distance = textStyle.distanceBetween(previousIndex, rangeEnd) - 0.0F + 0.0F;
                                                    FixedCoordinate point = textStyle.pointForDistance(distance, previousIndex);
                                                    sortable = new RouteSortableSection(label, maxPriority, distance, false, point, segmentRange, 0.0F, 0.0F, iteration);
                                                } else {
                                                    FixedCoordinate point = textStyle.pointForDistance(position, rangeStart);
                                                    sortable = new RouteSortableSection(label, maxPriority, position, false, point, segmentRange, 0.0F, 0.0F, iteration);
                                                }
                                                heap.add(sortable);
                                                break;
                                            }
                                        // Any other mode throws ArgumentChecker, so a new
                                        // CrossingMode value needs its own case here.
                                        default:
                                            throw new ArgumentChecker();
                                    }
                                }
                            }
                            // Two further candidates are derived from the head of the queue, the
                            // first section under RouteSortableSection's ordering. An empty queue
                            // gets none.
                            RouteSortableSection sectionRange = (RouteSortableSection) heap.peek();
                            if (sectionRange != null) {
                                HashMap sharedRandCache = (HashMap) siblingSolver.mainExecutor;
                                Pair range;
                                // The random pair is cached per icon style in the sibling solver's
                                // mainExecutor map. Every build for that style uses the same two
                                // fractions until the map is cleared.
                                if (sharedRandCache.containsKey(iconStyle)) {
                                    range = (Pair) sharedRandCache.get(iconStyle);
                                } else {
                                    range = generateRandomRange((SecureRandom) ((RandomSource) siblingSolver.backing).random);
                                    sharedRandCache.put(iconStyle, range);
                                }
                                // Each fraction of the pair gives one candidate, flagged true, at
                                // position = (sectionLength + offsetY)·value − value·offsetX.
                                // Example: length 100, offsetY 20, offsetX 10 and value 0.8 give
                                // 96 − 8 = 88.
                                for (int i = 0; i < 2; i++) {
                                    Number number = (Float) (i == 0 ? range.first : range.second);
                                    float value = number.floatValue();
                                    IndexPair splitRange = sectionRange.segmentRange;
                                    int splitStart = splitRange.start;
                                    int splitEnd = splitRange.end;
                                    float sectionLength = textStyle.distanceBetween(splitStart, splitEnd);
                                    float offsetYSR = sectionRange.offsetY;
                                    float offsetXSR = sectionRange.offsetX;
                                    float weightedOffset = value * offsetXSR;
                                    float position = (sectionLength + offsetYSR) * value - weightedOffset;
                                    IndexPair segmentRange = new IndexPair(splitStart, splitEnd);
                                    IndexPair coordinateRange = sectionRange.coordinateRange;
                                    int priority = sectionRange.priority;
                                    RouteSortableSection sortable;
                                    // As for the crossing cases, a negative position is measured
                                    // again from one index before splitStart.
                                    if (position < 0.0F) {
                                        splitStart--;
                                        float distance = textStyle.distanceBetween(splitStart, splitEnd) - offsetXSR + weightedOffset;
                                        FixedCoordinate point = textStyle.pointForDistance(distance, splitStart);
                                        sortable = new RouteSortableSection(label, priority, distance, true, point, segmentRange, offsetXSR, offsetYSR, coordinateRange);
                                    } else {
                                        FixedCoordinate point = textStyle.pointForDistance(position, splitStart);
                                        sortable = new RouteSortableSection(label, priority, position, true, point, segmentRange, offsetXSR, offsetYSR, coordinateRange);
                                    }
                                    heap.add(sortable);
                                }
                            }
                            globalHeap.put(iconStyle, heap);
                        }
                        // Placing this style resets its instance count and frees every coordinate
                        // it had claimed, so it can take back the same coordinates.
                        HashMap numInstancesOfLabel = (HashMap) siblingSolver.mapHandle;
                        numInstancesOfLabel.put(iconStyle, 0);
                        HashMap globalCoordinates = (HashMap) siblingSolver.pinpointCache;
                        Iterator iterator = globalCoordinates.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (Objects.equals(((Map.Entry) iterator.next()).getValue(), iconStyle)) {
                                iterator.remove();
                            }
                        }
// Candidates are polled, so each one leaves the shared queue whether it is taken or skipped. A
// candidate with positive priority is skipped if another style has claimed its coordinates.
// Otherwise its priority is recorded as the count and its coordinates are claimed. A candidate
// with priority 0 or less is taken without claiming anything.
candidateSearch:
                        while (true) {
                            RouteSortableSection chosen;
                            if (!((Queue) globalHeap.get(iconStyle)).isEmpty()) {
                                chosen = (RouteSortableSection) ((Queue) globalHeap.get(iconStyle)).poll();
                                int priority = chosen.priority;
                                if (priority > 0) {
                                    // skip candidates whose coordinates are already taken by another label
                                    Iterator coordinateIterator = globalCoordinates.entrySet().iterator();
                                    RouteCoordinatePair coordinates;
                                    while (true) {
                                        boolean hasNext = coordinateIterator.hasNext();
                                        coordinates = chosen.coordinates;
                                        if (!hasNext) {
                                            break;
                                        }
                                        if (Objects.equals((RouteCoordinatePair) ((Map.Entry) coordinateIterator.next()).getKey(), coordinates)) {
                                            continue candidateSearch;
                                        }
                                    }
                                    numInstancesOfLabel.put(iconStyle, priority);
                                    globalCoordinates.put(coordinates, iconStyle);
                                }
                            } else {
                                // An exhausted queue leaves the label without a pinpoint for this
                                // attempt.
                                chosen = null;
                            }
                            label.pinpoint = chosen != null ? chosen.position : null;
                            break;
                        }
                    }
                }
            }
            // Corner phase. It runs over every label on every attempt, whichever mode produced the
            // pinpoints.
            MapState statePositions = (MapState) displayManager;
            statePositions.labelStates = new HashMap<>();
            ArrayList<LabelPlacement> labelPositions = new ArrayList<>();
            for (LabelCandidate label : validLabels) {
                // Only labels that are not in state 3 and have a pinpoint get a placement.
                if (label.state != 3 && label.pinpoint != null) {
                    Rect dimensions = label.dimensions;
                    double squaredWidth = (double) dimensions.width() * dimensions.width();
                    int height = dimensions.height();
                    // The radius is the rectangle's diagonal, e.g. 30×40 gives 50. The origin is
                    // the pinpoint's screen point, obtained from a blocking main-thread task.
                    float scaledRadius = (float) Math.sqrt(squaredWidth + dimensions.height() * height);
                    AtomicReference labelScreenPosition = new AtomicReference<>();
                    MapboxMap mapboxMap = (MapboxMap) statePositions.mapView;
                    Projection projection = mapboxMap.getProjection();
                    Point2 pinpoint = label.pinpoint;
                    ScreenPointTask getScreenPoint = new ScreenPointTask(projection, pinpoint, labelScreenPosition, 2);
                    ((MainThreadExecutor) statePositions.mainExecutor).executeAndWait(getScreenPoint);
                    EnumMap corners = statePositions.computeCorners(label.pinpoint, label.dimensions);
                    Point point = (Point) labelScreenPosition.get();
                    labelPositions.add(new LabelPlacement(scaledRadius, point, corners, label));
                }
            }
            ((HashMap) statePositions.labelStates).clear();
            // Every label, placed or not, gets an empty corner map, so lookups by label in the
            // later loops always find a map.
            for (LabelCandidate label : validLabels) {
                ((HashMap) statePositions.labelStates).put(label, new HashMap<>(4));
            }
            for (LabelCandidate label : validLabels) {
                if (!(label.state != 3 && label.pinpoint != null)) {
                    continue;
                }
                Point2 labelCoordinate = label.pinpoint;
                Rect labelBounds = label.dimensions;
                Iterator placementIterator = labelPositions.iterator();
                LabelPlacement selfState;
                // Finds this label's own placement by identity. It is excluded from the neighbour
                // test below.
                do {
                    if (!placementIterator.hasNext()) {
                        selfState = null;
                        break;
                    }
                    selfState = (LabelPlacement) placementIterator.next();
                } while (selfState.candidate != label);
                ArrayList<LabelPlacement> nearbyLabelStates = new ArrayList<>();
                // Two labels count as near when their origins are closer than the sum of their
                // radii, compared in squared form. Example: radii 50 and 30 give 6400, and origins
                // 60 and 50 apart give 3600 + 2500 = 6100, so the labels are near.
                for (LabelPlacement labelState : labelPositions) {
                    if (labelState == selfState) {
                        continue;
                    }
                    float stateScale = labelState.scale;
                    float squaredDistance = (float) Math.pow(selfState.scale + stateScale, 2.0);
                    Point selfOrigin = selfState.origin;
                    int selfX = selfOrigin.x;
                    Point otherOrigin = labelState.origin;
                    float deltaX = Math.abs(selfX - otherOrigin.x);
                    float deltaY = Math.abs(selfOrigin.y - otherOrigin.y);
                    if (deltaY * deltaY + deltaX * deltaX < squaredDistance) {
                        nearbyLabelStates.add(labelState);
                    }
                }
                EnumMap labelCorners = statePositions.computeCorners(labelCoordinate, labelBounds);
                for (Map.Entry entry : (Set<Map.Entry>) labelCorners.entrySet()) {
                    Corner corner = (Corner) entry.getKey();
                    Rect cornerBounds = (Rect) entry.getValue();
                    // Each corner's record starts clear apart from the viewport flag. It is stored
                    // before the blocked check, so a blocked corner keeps this record and skips
                    // the overlap and route tests.
                    boolean outsideViewport = !PlainCodec.intersects((Rect) statePositions.viewport, cornerBounds);
                    Map placementCornerMap = (Map) ((HashMap) statePositions.labelStates).get(label);
                    VisibilityInfo labelPlacementState = new VisibilityInfo();
                    labelPlacementState.isOccluded = false;
                    labelPlacementState.isOutsideOfViewport = outsideViewport;
                    labelPlacementState.occluders = null;
                    labelPlacementState.isOccludingMainRoute = false;
                    placementCornerMap.put(corner, labelPlacementState);
                    if (statePositions.isBlocked(label, corner)) {
                        continue;
                    }
                    // Overlapping any corner of any nearby label marks this corner occluded. The
                    // other label's pinpoint and corner are recorded as one occluder.
                    for (LabelPlacement labelState : nearbyLabelStates) {
                        Map otherCorners = labelState.corners;
                        for (Map.Entry labelCornersEntry : (Set<Map.Entry>) otherCorners.entrySet()) {
                            Corner otherCorner = (Corner) labelCornersEntry.getKey();
                            boolean intersects = PlainCodec.overlaps(cornerBounds, (Rect) labelCornersEntry.getValue());
                            VisibilityInfo placementCornerInfo = (VisibilityInfo) ((Map) ((HashMap) statePositions.labelStates).get(label)).get(corner);
                            if (intersects) {
                                placementCornerInfo.isOccluded = true;
                                ArrayList occluders = placementCornerInfo.occluders;
                                if (occluders == null) {
                                    occluders = new ArrayList<>();
                                    placementCornerInfo.occluders = occluders;
                                }
                                Point2 occluderCoordinate = labelState.candidate.pinpoint;
                                Occluder occluder = new Occluder();
                                occluder.pinpoint = occluderCoordinate;
                                occluder.variant = otherCorner;
                                occluders.add(occluder);
                            }
                        }
                    }
                    // The main-route test runs only for unblocked corners of labels whose route is
                    // not visible.
                    if (statePositions.isBlocked(label, corner) || label.routeInfo.visible) {
                        continue;
                    }
                    MapboxMap mapboxMap = (MapboxMap) statePositions.mapView;
                    LabelTreeVisitor finder = (LabelTreeVisitor) statePositions.visitor;
                    finder.bounds = cornerBounds;
                    finder.map = mapboxMap;
                    // The visitor walks the BVH with the corner's bounds. If it reports a hit, the
                    // corner is marked as covering the main route.
                    bvh.visit(finder);
                    if (finder.visibleResult) {
                        ((VisibilityInfo) ((Map) ((HashMap) statePositions.labelStates).get(label)).get(corner)).isOccludingMainRoute = true;
                    }
                }
            }
            HashMap labelStateMap = (HashMap) statePositions.labelStates;
            SummaryViewModel summary = (SummaryViewModel) labelPlacer;
            // Labels not in state 2 lose their corner so that one is chosen again. Placed labels
            // keep theirs.
            for (LabelCandidate label : (Set<LabelCandidate>) labelStateMap.keySet()) {
                if (label.state == 2) {
                    continue;
                }
                label.variant = null;
            }
            ArrayList labelStatePairs = new ArrayList<>();
            for (Map.Entry labelStateEntry : (Set<Map.Entry>) labelStateMap.entrySet()) {
                LabelCandidate labelCandidate = (LabelCandidate) labelStateEntry.getKey();
                Map value = (Map) labelStateEntry.getValue();
                labelStatePairs.add(new Pair(labelCandidate, value));
            }
            // Placed labels are handled first. If their kept corner is occluded, the record and
            // the full pair list are passed to SummaryViewModel.propagate before any free corner
            // is picked.
            for (Pair entry : (ArrayList<Pair>) labelStatePairs) {
                LabelCandidate label = (LabelCandidate) entry.first;
                Map labelStateCorners = (Map) entry.second;
                if (label.state != 2) {
                    continue;
                }
                VisibilityInfo corner = (VisibilityInfo) labelStateCorners.get(label.variant);
                if (corner.isOccluded) {
                    SummaryViewModel.propagate(corner, labelStatePairs);
                }
            }
            for (Pair entry : (ArrayList<Pair>) labelStatePairs) {
                LabelCandidate label = (LabelCandidate) entry.first;
                Map labelStateCorners = (Map) entry.second;
                if (label.state == 2) {
                    continue;
                }
                // Unplaced labels take the first corner, in the corner map's iteration order, that
                // is not occluded, not outside the viewport, not visible and not over the main
                // route.
                for (Map.Entry labelPlacementCornerMap : (Set<Map.Entry>) labelStateCorners.entrySet()) {
                    Corner corner = (Corner) labelPlacementCornerMap.getKey();
                    VisibilityInfo labelPlacementState = (VisibilityInfo) labelPlacementCornerMap.getValue();
                    if (!labelPlacementState.isOccluded && !labelPlacementState.isOutsideOfViewport
                            && !labelPlacementState.isVisible && !labelPlacementState.isOccludingMainRoute) {
                        label.variant = corner;
                        break;
                    }
                }
            }
            // Collections.sort is stable. After these three sorts the pairs are ordered by
            // tertiaryOrder, with ties broken by secondaryOrder and then primaryOrder, and
            // fallback corners are handed out in that order.
            Collections.sort(labelStatePairs, (SortComparator) summary.primaryOrder);
            Collections.sort(labelStatePairs, (SortComparator) summary.secondaryOrder);
            Collections.sort(labelStatePairs, (SortComparator) summary.tertiaryOrder);
            for (Pair entry : (ArrayList<Pair>) labelStatePairs) {
                LabelCandidate label = (LabelCandidate) entry.first;
                Map labelStateCorners = (Map) entry.second;
                if (label.variant == null) {
                    // fall back to an occluded corner, handing the occlusion on to the other labels
                    ArrayList sortedCorners = new ArrayList<>((Collection) labelStateCorners.entrySet());
                    // A fallback corner needs only the viewport, visibility and main-route flags
                    // to be clear. Corners are tried in SortComparator(4) order.
                    Collections.sort(sortedCorners, new SortComparator(4));
                    for (Map.Entry cornerEntry : (ArrayList<Map.Entry>) sortedCorners) {
                        Corner corner = (Corner) cornerEntry.getKey();
                        VisibilityInfo labelPlacementState = (VisibilityInfo) cornerEntry.getValue();
                        if (!labelPlacementState.isOutsideOfViewport && !labelPlacementState.isVisible && !labelPlacementState.isOccludingMainRoute) {
                            label.variant = corner;
                            if (labelPlacementState.isOccluded) {
                                SummaryViewModel.propagate(labelPlacementState, labelStatePairs);
                            }
                            break;
                        }
                    }
                }
            }
            // A label with both a pinpoint and a corner becomes state 2. Any other label keeps its
            // state.
            for (LabelCandidate label : validLabels) {
                if (label.pinpoint != null && label.variant != null) {
                    label.state = 2;
                }
            }
            // Any label still in state 1 starts another attempt. After maxAttempts the loop ends
            // whatever remains.
            for (LabelCandidate label : validLabels) {
                if (label.state == 1) {
                    attempts++;
                    continue attemptLoop;
                }
            }
            break;
        }
        // Creates the shared PlainCodec instance on first use.
        if (PlainCodec.instance == null) {
            PlainCodec.instance = new PlainCodec(13);
        }
        PlainCodec.instance.getClass();
    }

    /**
     * Returns two fractions drawn from opposite bands. A coin flip puts the first in [0.7, 0.9)
     * and the second in [0.1, 0.3), or the reverse. Example: heads with draws 0.5 and 0.25 gives
     * 0.8 and 0.15.
     */
    private Pair<Float, Float> generateRandomRange(SecureRandom r) {
        boolean left = r.nextBoolean();
        float min = left ? 0.7F : 0.1F;
        float max = left ? 0.9F : 0.3F;
        float position = r.nextFloat() * (max - min) + min;
        min = left ? 0.1F : 0.7F;
        max = left ? 0.3F : 0.9F;
        float size = r.nextFloat() * (max - min) + min;
        return new Pair<Float, Float>(position, size);
    }

    /**
     * Places modelLabels again for the current map and returns that same list. The list comes back
     * sorted, with updated states, pinpoints and corners.
     */
    public List updateRoutes(final ArrayList sectionIndexes, final ArrayList<LabelCandidate> modelLabels, RouteModel model) throws InterruptedException, ExecutionException {
        ArrayList previous = (ArrayList) previousRoutes;
        boolean foundModelChange = false;
        // The list counts as changed when there is no previous list, the sizes differ, or some
        // label is not in the previous list by equals. Reordering alone is not a change.
        if (previous == null || modelLabels.size() != previous.size()) {
            foundModelChange = true;
        } else {
            for (int i = 0; i < modelLabels.size(); i++) {
                if (!previous.contains(modelLabels.get(i))) {
                    foundModelChange = true;
                    break;
                }
            }
        }
        // The list itself is stored, not a copy, so the sort below reorders the stored list too.
        previousRoutes = modelLabels;
        PathSolver solver = (PathSolver) routeStates;
        HashMap prioroties = (HashMap) solver.sharedState;
        HashMap globalCoordinates = (HashMap) solver.pinpointCache;
        HashMap numInstancesOfLabel = (HashMap) solver.mapHandle;
        // After a change, all four maps of routeStates are emptied, including the mainExecutor
        // map, so placement starts with no cached state.
        if (foundModelChange) {
            numInstancesOfLabel.clear();
            globalCoordinates.clear();
            prioroties.clear();
            ((HashMap) solver.mainExecutor).clear();
        }
        // Points the solver, its landmark helper and the MapState at the current map before any
        // projection is used.
        MapboxMap v = (MapboxMap) mapView;
        PathSolver pathSolver = (PathSolver) pathSolvers;
        pathSolver.mapHandle = v;
        ((MapInteractionHelper) pathSolver.sharedState).tertiary = v;
        v = (MapboxMap) mapView;
        MapState state = (MapState) displayManager;
        state.mapView = v;
        Projection projection = v.getProjection();
        // The viewport is the full projection size, so corner rectangles are tested against the
        // whole map view.
        state.viewport = new Rect(0, 0, (int) ProjectionSize.getWidth(projection), (int) ProjectionSize.getHeight(projection));
        SortComparator comparator = (SortComparator) labelComparator;
        Collections.sort(modelLabels, comparator);
        // Placed labels whose pinpoint has left the screen drop back to state 1 so they are placed
        // again.
        for (LabelCandidate label : modelLabels) {
            if (label.state == 2) {
                Point2 pinpoint = label.pinpoint;
                MapboxMap currentMap = (MapboxMap) mapView;
                if (!((MapInteractionHelper) collisionChecker).isLandmarkOnScreen(pinpoint, currentMap)) {
                    label.state = 1;
                }
            }
        }

        BoundingHierarchy bvh = model.spatialIndex.hierarchy;
        // Tracking path: only fast mode is used.
        if (((AtomicReference) modeFlag).get() == RelativeMode.LIVES_RELATIVE_NAVIGATION_TRACKING) {
            ArrayList<LabelCandidate> alreadyPositioned = new ArrayList<>();
            for (LabelCandidate label1 : modelLabels) {
                if (label1.state == 2) {
                    alreadyPositioned.add(label1);
                }
            }
            // Saves the placed labels, then fits only them again. They are set to state 1 so fast
            // mode moves them, and back to state 2 afterwards whatever the outcome.
            saveLabels(alreadyPositioned);
            for (LabelCandidate label1 : alreadyPositioned) {
                label1.state = 1;
            }
            computeLabelPositions(sectionIndexes, alreadyPositioned, bvh, true);
            for (LabelCandidate label1 : alreadyPositioned) {
                label1.state = 2;
            }

            // The new placement is incomplete if any of these labels lacks a pinpoint or a corner.
            boolean labelsOutOfRange = false;
            for (int i = 0; i < alreadyPositioned.size(); i++) {
                boolean conditionMet = (alreadyPositioned.get(i).pinpoint == null || alreadyPositioned.get(i).variant == null);
                if (!conditionMet) {
                    continue;
                }
                labelsOutOfRange = true;
                break;
            }
            // keep the saved placement when the new one is incomplete or hardly moved
            if (labelsOutOfRange || allLabelsWithinRange(alreadyPositioned)) {
                restoreLabels(alreadyPositioned);
            }
            // Second fast pass over the whole list. Placed labels are in state 2, so only labels
            // that still need one get a pinpoint, while the corner phase re-evaluates every label.
            computeLabelPositions(sectionIndexes, modelLabels, bvh, true);
            return modelLabels;
        }
        // Full path: every placed label is saved and then placed again from the candidate queues.
        ArrayList<LabelCandidate> alreadyPositioned = new ArrayList<>();
        for (LabelCandidate label1 : modelLabels) {
            if (label1.state == 2) {
                alreadyPositioned.add(label1);
            }
        }
        saveLabels(alreadyPositioned);
        // Records each placed label's count before the maps are cleared, so it can be compared
        // after the new placement.
        HashMap previousCounts = (HashMap) labelHistory;
        for (LabelCandidate label1 : alreadyPositioned) {
            previousCounts.put(label1.routeInfo.iconStyle, solver.countOf(label1));
        }
        // The mainExecutor map of routeStates is not cleared here. It is emptied only when the
        // label list changed.
        prioroties.clear();
        globalCoordinates.clear();
        numInstancesOfLabel.clear();
        for (LabelCandidate label1 : alreadyPositioned) {
            label1.state = 1;
        }
        // Full mode, with the placed labels demoted to state 1 so that all of them are placed
        // again.
        computeLabelPositions(sectionIndexes, modelLabels, bvh, false);
        ArrayList<LabelCandidate> newLabels = new ArrayList<>();
        for (LabelCandidate label1 : modelLabels) {
            if (label1.state == 2) {
                newLabels.add(label1);
            }
        }
        // The placement changed if the sets of state-2 labels before and after differ in size or
        // in members.
        boolean changedLabels = alreadyPositioned.size() != newLabels.size();
        if (!changedLabels) {
            HashSet<LabelCandidate> oldSet = new HashSet<>(alreadyPositioned);
            for (LabelCandidate newLabel : newLabels) {
                if (!oldSet.contains(newLabel)) {
                    changedLabels = true;
                    break;
                }
            }
        }
        // With the same labels, a missing or different count for any icon style also counts as a
        // change.
        if (!changedLabels) {
            for (LabelCandidate label : newLabels) {
                Integer previousCount = (Integer) previousCounts.get(label.routeInfo.iconStyle);
                int currentCount = solver.countOf(label);
                boolean conditionMet = (previousCount != null && previousCount.intValue() == currentCount);
                if (conditionMet) {
                    continue;
                }
                changedLabels = true;
                break;
            }
        }
        // same labels as before: keep the saved placement unless it moved noticeably
        if (!changedLabels && allLabelsWithinRange(alreadyPositioned)) {
            restoreLabels(alreadyPositioned);
        }
        return modelLabels;
    }

    /**
     * Returns false as soon as one label's pinpoint has moved on screen by more than 30% of the
     * smaller map dimension from its saved pinpoint. Returns true otherwise, including for an
     * empty list. Each label needs a saved entry and a non-null pinpoint.
     */
    public boolean allLabelsWithinRange(ArrayList<LabelCandidate> routeLabels) {
        for (LabelCandidate label : routeLabels) {
            HashMap candidateLabels = (HashMap) savedLabels;
            Point2 oldPoint = (Point2) ((Pair) candidateLabels.get(label)).first;
            Point2 newPoint = label.pinpoint;
            AtomicReference oldPointPx = new AtomicReference<>();
            AtomicReference newPointPx = new AtomicReference<>();
            MapboxMap map = (MapboxMap) mapView;
            Projection mapProjection = map.getProjection();
            // Projects the saved and the new pinpoint to screen points in a single blocking
            // main-thread task.
            SpeedChecker sC = new SpeedChecker(mapProjection, oldPoint, newPoint, oldPointPx, newPointPx, 0);
            MainThreadExecutor execu = (MainThreadExecutor) asyncExecutor;
            execu.executeAndWait(sC);
            float[] difference = {((Point) oldPointPx.get()).x - ((Point) newPointPx.get()).x,
                    ((Point) oldPointPx.get()).y - ((Point) newPointPx.get()).y};
            // Euclidean distance in pixels between the two screen points.
            double xDifferenceSquared = Math.pow(difference[0], 2.0);
            double distanceBetween = Math.sqrt(Math.pow(difference[1], 2.0) + xDifferenceSquared);
            map = (MapboxMap) mapView;
            int mapMinimumDimension = (int) ProjectionSize.getWidth(map.getProjection());
            map = (MapboxMap) mapView;
            int mapHeight = (int) ProjectionSize.getHeight(map.getProjection());
            // Keeps the smaller of width and height. Example: 1080×1920 gives a limit of 324 px,
            // so a 300 px move passes and a 400 px move fails.
            if (mapMinimumDimension >= mapHeight) {
                mapMinimumDimension = mapHeight;
            }
            boolean tooMuchDisplacement = distanceBetween > mapMinimumDimension * 0.3F;
            if (tooMuchDisplacement) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes back each saved pinpoint and corner and leaves states unchanged. Each label must have
     * an entry in savedLabels.
     */
    public void restoreLabels(ArrayList<LabelCandidate> labels) {
        for (LabelCandidate label : labels) {
            HashMap<LabelCandidate, Pair<Point2, Corner>> map = (HashMap<LabelCandidate, Pair<Point2, Corner>>) savedLabels;
            Pair<Point2, Corner> pair = map.get(label);
            label.pinpoint = pair.first;
            label.variant = pair.second;
        }
    }

    /**
     * Clears the saved map before writing, so only the most recent batch can be restored.
     */
    public void saveLabels(ArrayList<LabelCandidate> labels) {
        HashMap<LabelCandidate, Pair<Point2, Corner>> map = (HashMap<LabelCandidate, Pair<Point2, Corner>>) savedLabels;
        map.clear();
        for (LabelCandidate label : labels) {
            Pair<Point2, Corner> pair = new Pair<Point2, Corner>(label.pinpoint, label.variant);
            map.put(label, pair);
        }
    }

    /**
     * Leaves every field null. The fields must be assigned before other methods run, because they
     * are cast and dereferenced without null checks.
     */
    public RouteRefiner(int unused) {}
}
