/*
 * Coroutine body that updates a CueViewModel after the active route changes. With a route present
 * it rebuilds the waypoint labels. When the view is expanded, it works out a distance delta from
 * the route's remaining waypoint targets and publishes it through observable fields. In the
 * alternative single-route and couch modes it then checks the declared route points against the
 * remaining waypoint indices and the view model's items. On a shortfall it adds the unmatched
 * waypoints, logs the state and sends a diagnostic report. All of this runs in one pass of
 * invokeSuspend, with no suspension point.
 */
package app.route5;

import app.cache.scope.NcsScope;
import app.chunk.DataChunkable;
import widgets.UiComponents;
import app.crashlog.Initializer;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.route.multipoint.MatchedWaypoints;
import app.model.RouteRequest;
import app.model.Waypoint;
import app.navigation3.NavInstruction;
import app.route.ActiveRoute;
import app.flow.Api29TypefaceCompat;
import app.support.ChunkArray;
import kotlinx.coroutines.CompletableDeferred;
import app.map3.WaypointLabels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welrira.ubi.belvador.RouteMatchCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMatchingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ActiveRoute $route;
    public final /* synthetic */ NavInstruction $routeType;
    public final /* synthetic */ CueViewModel $session;

    public RouteMatchingContinuation(ActiveRoute activeRoute, CueViewModel cueViewModel, NavInstruction navInstruction, Continuation continuation) {
        super(2, continuation);
        this.$route = activeRoute;
        this.$session = cueViewModel;
        this.$routeType = navInstruction;
    }

    /**
     * Each call builds a fresh instance bound to the given continuation and runs it straight away
     * with Unit as the resume value. The first argument is cast to NcsScope but is not used
     * otherwise.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteMatchingContinuation) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteMatchingContinuation(this.$route, this.$session, this.$routeType, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view model state is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        CueViewModel cueViewModel = this.$session;
        ActiveRoute activeRoute = this.$route;
        if (activeRoute != null) {
            WaypointLabels waypointLabels = cueViewModel.listeners;
            // Labels are cleared and the index reset before refilling, so the labels hold only the
            // current route's waypoint items.
            waypointLabels.labels.clear();
            waypointLabels.labelIndex = 0;
            ArrayList waypointItems = activeRoute.waypointItems;
            cueViewModel.listeners.fill(waypointItems);
        }
        // The delta block runs only while the view is already expanded. Couch mode sets expanded
        // further down, so in this run it has no effect on this check.
        if (activeRoute != null && cueViewModel.expanded.get()) {
            cueViewModel.warning.set(false);
            cueViewModel.cache.getClass();
            int firstDistance = Api29TypefaceCompat.getWidthAt(0, activeRoute);
            int secondDistance = Api29TypefaceCompat.getWidthAt(1, activeRoute);
            // For a non-negative difference of the two whole widths, the int cast drops the added
            // 0.5: 5000 and 3000 give 2000.5, then 2000.
            int difference = (int) (firstDistance - secondDistance + 0.5);
            int currentIndex = activeRoute.getCurrentWaypointIndex();
            int[] targetIndices = activeRoute.waypointIndices;
            // Copies the waypoint indices from the current waypoint onward: indices {2,5,9} with
            // current index 1 give {5,9}.
            int remainingCount = targetIndices.length - currentIndex;
            int[] remainingIndices = new int[remainingCount];
            System.arraycopy(targetIndices, currentIndex, remainingIndices, 0, remainingCount);
            Integer distanceDelta;
            // A delta needs at least two remaining targets. Since difference plus secondDistance
            // is firstDistance, the result is the width at index 0 minus the width at
            // remainingIndices[0]: 5000, 3000 and 4000 give 2000 + 3000 - 4000 = 1000.
            if (remainingCount > 1) {
                distanceDelta = difference + secondDistance - Api29TypefaceCompat.getWidthAt(remainingIndices[0], activeRoute);
            } else {
                distanceDelta = null;
            }
            ObservableField distanceDeltaField = cueViewModel.distanceDelta;
            ObservableBoolean hasDistanceDelta = cueViewModel.hasDistanceDelta;
            // Both fields are written on either branch, so a missing delta clears the previous
            // value as well as the flag.
            if (distanceDelta != null) {
                hasDistanceDelta.set(true);
                distanceDeltaField.set(distanceDelta);
            } else {
                hasDistanceDelta.set(false);
                distanceDeltaField.set(null);
            }
        }
        NavInstruction navInstruction = this.$routeType;
        // Couch mode forces the view expanded. This comes after the delta block, so it does not
        // change what that block did in this run.
        if (activeRoute != null && navInstruction == NavInstruction.ALTERNATIVE_COUCH_MODE) {
            cueViewModel.expanded.set(true);
        }
        if (activeRoute != null && (navInstruction == NavInstruction.ALTERNATIVE_SINGLE_ROUTE || navInstruction == NavInstruction.ALTERNATIVE_COUCH_MODE)) {
            cueViewModel.getClass();
            Integer userLocationIndex = activeRoute.request.userLocationIndex;
            int startIndex;
            // startIndex marks where, in the collected points, the comparison with the view
            // model's items begins; it is 0 without a user location index.
            if (userLocationIndex != null) {
                startIndex = userLocationIndex;
            } else {
                startIndex = 0;
            }
            RouteRequest declaration = activeRoute.request;
            // Skip the first route point unless user locations are present, and always skip the last one.
            int first = (declaration.userLocations.items.length > 0 ? 1 : 0) ^ 1;
            ChunkArray routePoints = declaration.routePoints;
            // The last route point is always left out. Five points and no user locations give
            // first 1 and last 3, so points 1 to 3 are collected. Two points and no user locations
            // give first 1 and last 0, so the list is empty.
            int last = routePoints.items.length - 2;
            List waypoints;
            if (first <= last) {
                ArrayList pointList = new ArrayList<>(last - first + 1);
                waypoints = pointList;
                if (first <= last) {
                    while (true) {
                        DataChunkable point = routePoints.items[first];
                        Intrinsics.checkNotNullExpressionValue(point, "get(...)");
                        pointList.add(point);
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            } else {
                waypoints = EmptyList.INSTANCE;
            }
            int currentIndex = activeRoute.getCurrentWaypointIndex();
            int[] targetIndices = activeRoute.waypointIndices;
            int remainingCount = targetIndices.length - currentIndex;
            int[] remainingIndices = new int[remainingCount];
            System.arraycopy(targetIndices, currentIndex, remainingIndices, 0, remainingCount);
            // pendingCount is the number of collected points at or after startIndex; lastRemaining
            // is the remaining target count less one. Both feed the shortfall test below.
            int pendingCount = waypoints.size() - startIndex;
            int lastRemaining = remainingCount - 1;
            ArrayList alreadyReported = new ArrayList<>();
            Iterator iterator = waypoints.iterator();
            int index = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                ArrayList items = cueViewModel.items;
                if (hasNext) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Guards against the running index wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Waypoint waypoint = (Waypoint) next;
                    // Counts the points from startIndex on that the view model already holds in
                    // items.
                    if (index >= startIndex && items.contains(waypoint)) {
                        alreadyReported.add(next);
                    }
                    index = nextIndex;
                    continue;
                }
                // A positive value means more points are pending than the remaining targets and
                // the held items cover. Four points from index 0, three remaining targets
                // (lastRemaining 2) and one held item give 4 - 2 - 1 = 1, so matching runs; 0 or
                // less skips it.
                if (pendingCount - lastRemaining - alreadyReported.size() > 0) {
                    try {
                        ArrayList matches = CueViewModel.matchWaypoints(remainingIndices, waypoints, startIndex, activeRoute);
                        ArrayList unmatched = new ArrayList<>();
                        for (Object element : matches) {
                            MatchedWaypoints match = (MatchedWaypoints) element;
                            // Only matches without a cue waypoint and not yet in items are kept,
                            // so a waypoint already held is not added again on a later run.
                            if (!match.hasMatchedCueWaypoint && !items.contains(match.waypoint)) {
                                unmatched.add(element);
                            }
                        }
                        for (MatchedWaypoints match : (ArrayList<MatchedWaypoints>) unmatched) {
                            items.add(match.waypoint);
                        }
                        // Logs every collected point with its position, then every item now held,
                        // including the ones just added.
                        Iterator pointIterator = waypoints.iterator();
                        int pointIndex = 0;
                        while (pointIterator.hasNext()) {
                            Object next = pointIterator.next();
                            int nextPointIndex = pointIndex + 1;
                            if (pointIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Waypoint waypoint = (Waypoint) next;
                            ReleaseLog releaseLog = ReleaseLogHolder.instance;
                            DebugLog.log("RIF has missing waypoints delcaration : point " + pointIndex + " " + waypoint.getName());
                            pointIndex = nextPointIndex;
                        }
                        for (Waypoint waypoint : (ArrayList<Waypoint>) items) {
                            ReleaseLog releaseLog = ReleaseLogHolder.instance;
                            DebugLog.log("RIF Missing waypoint in activeWaypointIndices: " + waypoint.getName());
                        }
                        // The report is sent asynchronously; the returned deferred gets a
                        // RouteMatchCallback that runs when it completes.
                        CompletableDeferred reportTask = Initializer.manager.sendTestDiagnosticReport("MISSING WAYPOINTS REPORT");
                        reportTask.invokeOnCompletion(new RouteMatchCallback(reportTask, 1));
                    } catch (Exception e) {
                        ReleaseLog releaseLog = ReleaseLogHolder.instance;
                        DebugLog.log("Fail in matching " + e);
                    }
                }
                // The loop only walks the iterator; once it is exhausted the method leaves after a
                // single pass.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
