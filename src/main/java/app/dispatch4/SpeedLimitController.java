/*
 * Computes speed-limit markers along the first route and passes them to the map in two ways.
 * updateSpeedLimits reads routes and speedLimitsMode, walks the route's points, and stores the
 * resulting marker set in speedLimits. It then runs a SpeedLimitJob with index 0 on jobQueue,
 * which sets the opacity of the map's speed-limit layers. Finally it posts a DispatchTask of kind
 * 26, whose onDispatch copies speedLimits into the dynamic sprites state. SpeedLimitStateTask also
 * writes routes, speedLimits, speedLimitsMode and mapStyle, so these fields are state shared by
 * both classes.
 */
package app.dispatch4;

import speedlimits.SpeedLimitMode;
import app.model.RoadData;
import app.model.RoadDataPoint;
import app.model.RouteDefinition;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import app.cleanup.MapCameraHolder;
import app.map.DynamicSpritesHandler;
import app.route.RouteModel;
import tasks.DispatchTask;

import concurrent.executors.CancellableExecutor;
import concurrent.executors.MainThreadExecutor;

import geo.FixedCoordinate;
import app.poi2.GeoMath;
import geo.Point2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SpeedLimitController extends CancellableExecutor implements tasks.DispatchTarget {

    /**
     * Held as Object but cast to a List of RouteModel in updateSpeedLimits; only element 0 is
     * used.
     */
    public Object routes;
    /**
     * Either a HashSet of SpeedLimitModelData or the shared empty set; onDispatch and the layer
     * job both read it as a Collection.
     */
    public Object speedLimits;

    public SpeedLimitMode speedLimitsMode;

    public MapCameraHolder mapStyle;
    public final DynamicSpritesHandler dispatcher;

    public final MainThreadExecutor jobQueue;

    /**
     * Starts with an empty set, an empty list and DISABLED, so an update before any assignment
     * produces no markers.
     */
    public SpeedLimitController(DynamicSpritesHandler handler) {
        super(null);
        this.dispatcher = handler;
        this.jobQueue = new MainThreadExecutor();
        this.speedLimits = EmptySet.INSTANCE;
        this.routes = EmptyList.INSTANCE;
        this.speedLimitsMode = SpeedLimitMode.DISABLED;
    }

    public final void updateSpeedLimits() {
        EmptySet emptyValue = SpeedLimitConstants.emptyValue;
        Object currentRoutes = routes;
        SpeedLimitMode mode = speedLimitsMode;
        Intrinsics.checkNotNullParameter(currentRoutes, "routes");
        Intrinsics.checkNotNullParameter(mode, "speedLimitsMode");
        Object result;
        // A disabled mode or an empty route list yields the empty set, which still goes through
        // the layer job and the dispatch, so the layers fade out and the sprites are cleared.
        if (mode.enabled && !((List) currentRoutes).isEmpty()) {
            RouteDefinition rd = ((RouteModel) ((List) currentRoutes).get(0)).definition;
            int linePointCount = rd.getLastIndex();
            RoadData roadData = rd.roadData;

            RoadDataPoint linePoint2;
            // linePoint2 always holds the previous point. It is null only when lastIndex is 0, and
            // then the loop below never runs.
            if (linePointCount > 0) {
                roadData.getClass();
                linePoint2 = new RoadDataPoint(roadData, 0);
            } else {
                linePoint2 = null;
            }

            // Keyed by point index, so each point adds at most one marker; markers with equal
            // coordinate and limit still collapse into one entry in the final HashSet.
            HashMap<Integer, SpeedLimitModelData> lowResactionGates = new HashMap<>();
            int index = 1;
            double distance = 0.0;

            // A marker is placed where the limit changes or after maxDistance without one.
            while (index < linePointCount) {
                roadData.getClass();

                RoadDataPoint linePoint3 = new RoadDataPoint(roadData, index);
                byte speedLimit = roadData.speedLimits[index];
                Point2[] points = rd.points.landmarks;
                Point2 geoPoint = points[index];
                Point2 geoPoint2 = points[index - 1];
                // Kilometres accumulated since the last marker. With debugging off maxDistance is
                // Double.MAX_VALUE, so only a change in the limit places a marker; with debugging
                // on a marker is also placed every 0.5 km.
                distance = GeoMath.distanceKm(geoPoint, geoPoint2) + distance;
                boolean checkLowResAction = true;
                // Example: previous limit 50 and current limit 50 at 0.2 km place no marker, while
                // a current limit of 70 does. Point 0 itself never gets a marker.
                if (!(distance > SpeedLimitConstants.maxDistance)) {
                    // Non-null here because the loop only runs when linePointCount is above 0,
                    // which set linePoint2 to point 0.
                    Intrinsics.checkNotNull(linePoint2);
                    if (linePoint2.roadData.speedLimits[linePoint2.index] == speedLimit) {
                        checkLowResAction = false;
                    }
                }
                if (checkLowResAction) {
                    // The marker is moved a distance of 50 sideways from the point, along the
                    // segment's bearing turned by a quarter turn.
                    FixedCoordinate geopoint = GeoMath.offsetCoordinate(geoPoint, GeoMath.bearing(geoPoint2, geoPoint) + Math.PI / 2.0D, 50.0);
                    // Masking turns the signed byte into 0–255, so byte -126 is stored as 130.
                    lowResactionGates.put(index, new SpeedLimitModelData(geopoint, speedLimit & 255));
                    // The distance is reset only when a marker is placed, so it measures the
                    // stretch since the last marker.
                    distance = 0.0;
                }

                index++;
                // The current point becomes the previous one for the next comparison.
                linePoint2 = linePoint3;
            }

            result = new HashSet<>(lowResactionGates.values());
        } else {
            result = SpeedLimitConstants.emptyValue;
        }

        // The field is set before the dispatch is posted, so onDispatch reads the new set.
        speedLimits = result;
        SpeedLimitJob cancellableRunnable = new SpeedLimitJob(mapStyle, result, speedLimitsMode, 0);
        jobQueue.executeImmediately(cancellableRunnable);
        DispatchTask refreshTask = new DispatchTask(this, 26);
        dispatcher.post(refreshTask);
    }

    /**
     * Dispatch kind 26, posted after the markers were computed: the speed limits of the map's
     * dynamic sprites are replaced by the current {@link #speedLimits}.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onDispatch(int kind) {
        // The set is copied when the dispatch runs, so the sprites state keeps its own set even
        // after speedLimits is later replaced.
        final java.util.HashSet<SpeedLimitModelData> limits =
                new java.util.HashSet<>((java.util.Collection<SpeedLimitModelData>) speedLimits);
        dispatcher.updateState(state -> new alternatives.DynamicSpritesState(state.warnings, state.pins,
                state.highlights, state.waypoints, state.routeBalloons, state.slowdownBalloons, limits,
                state.publicTransport, state.publicTransportBubble));
    }
}
