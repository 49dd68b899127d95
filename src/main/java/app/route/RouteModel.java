/*
 * Builds the shared model of a computed route from a request and a route definition, all in the
 * constructor. It derives per-point distances to the route's end and an unmodifiable copy of the
 * request's points. It adds items wrapping the public transport cues and the request's waypoints,
 * flags and tokens read from both inputs, a snapper, and a spatial index over the definition's
 * landmarks. Subclasses such as ActiveRoute read cumulativeDistances and definition after this
 * constructor has run. Only observer, comparison, baseComparison and measurement are left for
 * callers to set later.
 */
package app.route;

import routeevents.RouteObserver;
import app.net.transport.TaggedValue;
import app.geo.tiles.PackedLandmarks;
import app.geometry.RoutePoints;
import app.math.GeoMath;
import app.model.CarItem;
import app.model.ContentHash;
import app.model.LocationList;
import app.model.MessagePayload;
import app.model.PublicTransportOrder;
import app.model.RouteDefinition;
import app.model.RoutePreferences2;
import app.model.RouteRequest;
import app.model.NavigationCue;
import app.model.NavigationCueData;
import app.model.WarningEnvelope;
import app.model.Waypoint;
import app.navigation.DependencyProvider;
import app.route4.RouteGeometry;
import app.route5.PublicTransportItem;
import app.route5.WaypointItem;
import app.map.snap.RouteSnapper;
import app.support.ArrayIterator;
import app.util.ContextTag;

import geo.FixedCoordinate;
import geo.Point2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RouteModel {

    public RouteObserver observer;
    /**
     * One static tag, created once per class load and handed to every model's RouteGeometry.
     */
    public static final ContextTag lazyValue = new ContextTag((kotlin.jvm.functions.Function0) new DependencyProvider(6));
    public final int routeIndex;
    public final RouteRequest declaration;
    public final RouteDefinition definition;

    public final RoutePoints pointSource;

    /**
     * values[i] holds the distance summed along the points from i to the last point, so the last
     * entry is 0 and entry 0 is the whole route length.
     */
    public final DistanceTable cumulativeDistances;
    public final List points;
    public final ArrayList segments;

    public final WarningEnvelope trafficInfo;
    public final MessagePayload alerts;
    public final TaggedValue attributes;
    public final ArrayList waypoints;
    public final boolean isClosed;
    public final ContentHash mode;
    /** The same route token as mode, under the name the route trackers compare routes by. */
    public final ContentHash contentHash;
    public final RouteGeometry spatialIndex;
    public final RouteSnapper snapper;

    public Collection getPoints() {
        return this.points;
    }

    public RouteModel(RouteRequest directAction, RouteDefinition navigationStep, DistanceTable distanceTable) {
        this.declaration = directAction;
        this.definition = navigationStep;
        // Holds the request's kind, not a position in any list.
        this.routeIndex = directAction.kind;
        this.pointSource = new RoutePoints(navigationStep);
        // distance from each point to the last point of the route
        DistanceTable distances3 = new DistanceTable();
        int arity = this.pointSource.count();
        distances3.values = new float[arity];
        // Walks backwards from the second-to-last point (arity - 2). Each entry is the next entry
        // plus the GeoMath distance to the following point. For three points 100 and 50 apart the
        // result is [150, 50, 0]. No points leave an empty array, and a single point gives [0].
        if (arity > 0) {
            Point2 last = this.pointSource.pointAt(arity - 1);
            double r2 = last.getLatitude();
            double r4 = last.getLongitude();
            arity -= 2;
            while (-1 < arity) {
                Point2 loc3 = this.pointSource.pointAt(arity);
                double lat2 = loc3.getLatitude();
                double lon2 = loc3.getLongitude();
                double distance = GeoMath.distance(r2, r4, lat2, lon2);
                float[] arr = distances3.values;
                arr[arity] = (float) (arr[arity + 1] + distance);
                arity--;
                r2 = lat2;
                r4 = lon2;
            }
        }
        this.cumulativeDistances = distances3;
        LocationList declared = directAction.routePoints;
        // new ArrayList copies the request's points, so later changes to the request's list do not
        // reach this view.
        this.points = Collections.unmodifiableList(new ArrayList(declared));
        ArrayList q = new ArrayList();
        // Keeps the public transport cues in cue order; segments ends up with one
        // PublicTransportItem per such cue.
        for (NavigationCue with : navigationStep.navigation) {
            Class<PublicTransportOrder> type = PublicTransportOrder.class;
            NavigationCueData data2 = with.data;
            if (type.isInstance(data2)) {
                q.add(PublicTransportOrder.class.cast(data2));
            }
        }

        ArrayList q2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(q, 10));
        for (PublicTransportOrder transport : (ArrayList<PublicTransportOrder>) q) {
            q2.add(new PublicTransportItem(transport));
        }
        this.segments = q2;
        RouteDefinition d = this.definition;
        this.trafficInfo = d.warnings;
        this.alerts = d.alerts;
        this.attributes = d.attributes;
        LocationList p = this.declaration.routePoints;
        ArrayList waypointItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(p, 10));
        ArrayIterator ia2 = new ArrayIterator(p);
        while (ia2.hasNext()) {
            // Every request point must be a Waypoint; any other element makes this cast throw
            // ClassCastException.
            Waypoint ia3 = (Waypoint) ia2.next();
            waypointItems.add(new WaypointItem(ia3));
        }
        this.waypoints = waypointItems;
        CarItem obj5 = this.declaration.routeSettings;
        // True only for RoutePreferences2 settings with closed set; other settings or null give
        // false.
        this.isClosed = obj5 instanceof RoutePreferences2 && ((RoutePreferences2) obj5).closed;
        this.mode = this.definition.routeToken;
        // Same reference as mode, not a copy.
        this.contentHash = this.mode;
        PackedLandmarks e = d.points;
        // The snapper gets the DistanceTable passed in, not cumulativeDistances computed above,
        // plus a CoordinateList view of the landmarks.
        RouteSnapper routeSnapper = new RouteSnapper();
        routeSnapper.route = this;
        routeSnapper.distances = distanceTable;
        routeSnapper.coordinates = new CoordinateList(e);
        this.snapper = routeSnapper;
        Point2[] landmarks = e.landmarks;
        // Indices run from 0 up to but excluding the landmark count. Every landmark is converted
        // here at once, unlike the CoordinateList view, which converts on each read.
        IntRange indices = RangesKt.until(0, landmarks.length);
        ArrayList coordinates = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator ia = indices.iterator();
        while (ia.hasNext()) {
            coordinates.add(FixedCoordinate.from(landmarks[ia.nextInt()]));
        }
        this.spatialIndex = new RouteGeometry(lazyValue, coordinates);
    }

    /** The route's comparison with the other routes when it is its own reference (null without one). */
    public app.compare.RouteComparison comparison;

    /** The route's comparison with its reference route (null without one). */
    public app.model.BaseRouteComparison baseComparison;

    /** The recorded trip along this route, or null. */
    public app.tracking.TripMeasurement measurement;

    /** This route, as the holder the label measurer reads it through. */
    public final app.holders.RouteHolder holder = new app.holders.RouteHolder(this);
}
