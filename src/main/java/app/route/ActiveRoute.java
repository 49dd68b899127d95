package app.route;

import android.util.SparseArray;

import app.callbacks.RouteLike;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.listeners.ContextRegistrar;
import app.model.PublicTransportOrder;
import app.model.RouteDefinition;
import app.model.RouteRequest;
import app.model.NavigationCue;
import app.model.NavigationCueData;
import app.model.TurnCueBase;
import app.model.Waypoint;
import app.navigation3.ExtendedDataSource;
import app.navigation3.NavInstruction;
import app.route.warning.RouteSummary;
import app.route5.CueItemFactory;
import app.route5.RouteListener;
import app.route5.WaypointItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Route state used while navigating. Segments are grouped by point index, and each point's
 * distance to the next turn cue is precomputed once in the constructor.
 */
public final class ActiveRoute extends RouteModel implements RouteLike, RouteListener {
    public static final int START_INDEX;

    public final NavInstruction navInstruction;

    public final SparseArray segmentsByIndex;

    public final SparseArray cueItemsByIndex;

    public final ArrayList waypointItems;

    public final RouteSummary summary;

    public final int[] waypointIndices;

    public final float[] distanceToTurn;

    public RouteRequest request;

    static {
        START_INDEX = 0;
    }

    /**
     * True while a waypoint item exists after the current one.
     */
    public final boolean hasNextWaypoint() {
        return getCurrentWaypointIndex() < this.waypointItems.size() - 1;
    }

    /**
     * Maps the request's next-waypoint index onto waypointIndices, counting from the end so that
     * waypoints already dropped from the request still line up. For example, with 5 waypoint
     * segments, 4 declared waypoints and next index 2, the result is 5 - (4 - 2) = 3.
     */
    public final int getCurrentWaypointIndex() {
        int length = this.waypointIndices.length;
        RouteRequest request = this.request;
        int declaredCount = request.userLocations.items.length;
        Integer nextIndex = request.userLocationIndex;
        // A null next index counts as 1.
        return length - (declaredCount - (nextIndex != null ? nextIndex.intValue() : 1));
    }

    public final void logState(String str) {
        ReleaseLog log = ReleaseLogHolder.log;
        Integer nextIndex = this.request.userLocationIndex;
        int current = getCurrentWaypointIndex();
        DebugLog.log("R " + str + " uLI: " + nextIndex + ", sULIFD: " + current);
    }

    /**
     * Expects segmentIndex to have cue items. A missing entry gives a null list and the loop
     * throws. Returns the first factory whose item is an ExtendedDataSource.
     */
    public final CueItemFactory findTargetAt(int segmentIndex) {
        List<CueItemFactory> arr = (List) this.cueItemsByIndex.get(segmentIndex);
        for (CueItemFactory aItem : arr) {
            Object obj = aItem.createItem();
            if (obj instanceof ExtendedDataSource) {
                return aItem;
            }
        }
        return null;
    }

    /**
     * Checks the cue items at startIndex + 1 but returns startIndex, so the result is the point
     * just before the target. Returns the landmark count when no later point has a target.
     */
    public final int findNextTargetIndex(int startIndex) {
        int index = this.definition.points.landmarks.length;
        while (startIndex < index) {
            List list = (List) this.cueItemsByIndex.get(startIndex + 1);
            if (list != null) {
                for (CueItemFactory item : (List<CueItemFactory>) list) {
                    Object actionHandler = item.createItem();
                    if (actionHandler instanceof ExtendedDataSource) {
                        return startIndex;
                    }
                }
            }
            startIndex += 1;
        }
        return index;
    }

    @Override
    public final Collection getPoints() {
        return this.request.userLocations;
    }

    @Override // app.route5.RouteListener
    public final void onRouteUpdated(RouteRequest request) {
        this.request = request;
    }

    @Override
    public final String toString() {
        return "routeDefinition: " + this.definition;
    }

    public ActiveRoute(RouteRequest routeDeclaration, RouteModel routeModel, ContextRegistrar contextRegistrar, NavInstruction navInstruction) {
        this(routeDeclaration, routeModel.definition, new DistanceTable(routeModel.definition), navInstruction);
    }

    public ActiveRoute(RouteRequest declaration, RouteDefinition definition, DistanceTable distanceTable, NavInstruction navInstruction) {
        super(declaration, definition, distanceTable);
        this.request = declaration;
        this.navInstruction = navInstruction;
        this.segmentsByIndex = new SparseArray();
        this.cueItemsByIndex = new SparseArray();
        RouteRequest request = this.request;
        ArrayList lineNames = new ArrayList();
        NavigationCue[] routeSegments = definition.navigation;
        Long tripId = null;
        int countedSegments = 0;
        // Keeps the segment order within each point's list, which is also the order of the cue
        // items built below.
        for (NavigationCue segment : routeSegments) {
            SparseArray byIndex = this.segmentsByIndex;
            int pointIndex = segment.index;
            List list = (List) byIndex.get(pointIndex);
            if (list == null) {
                list = new ArrayList();
                byIndex.put(pointIndex, list);
            }
            list.add(segment);
            NavigationCueData data = segment.data;
            if (data instanceof PublicTransportOrder) {
                PublicTransportOrder transport = (PublicTransportOrder) data;
                String lineName = transport.lineName;
                // Line names are kept in first-seen order, with duplicates and nulls skipped.
                if (!lineNames.contains(lineName) && lineName != null) {
                    lineNames.add(lineName);
                }
                // Only the first transport segment's stop time is kept.
                if (tripId == null) {
                    tripId = transport.stop.time;
                }
                // Segments with vehicle type 6 are not counted.
                if (transport.vehicleType != 6) {
                    countedSegments++;
                }
            }
        }
        this.summary = new RouteSummary(definition, request, lineNames, tripId, countedSegments);
        SparseArray segmentsByIndex = this.segmentsByIndex;
        int size = segmentsByIndex.size();
        for (int i = 0; i < size; i++) {
            int key = segmentsByIndex.keyAt(i);
            Iterable group = (Iterable) segmentsByIndex.valueAt(i);
            ArrayList cueItems = new ArrayList();
            for (NavigationCue segment : (Iterable<NavigationCue>) group) {
                cueItems.add(new CueItemFactory(segment));
            }
            this.cueItemsByIndex.put(key, cueItems);
        }
        // collects the point indices of all waypoint segments in chunks of 16
        int shift = Math.max(4, 0);
        // shift is 4, so chunkSize is 16 and mask is 15. Chunks are added on demand so the total
        // need not be known up front.
        int chunkSize = 1 << shift;
        int mask = chunkSize - 1;
        int[][] chunks = new int[0][];
        int count = 0;
        for (NavigationCue segment : routeSegments) {
            if (segment.data instanceof Waypoint) {
                int next = count + 1;
                int offset = count & mask;
                if (offset == 0) {
                    int length = chunks.length;
                    int[][] grown = new int[length + 1][];
                    System.arraycopy(chunks, 0, grown, 0, length);
                    grown[length] = new int[chunkSize];
                    chunks = grown;
                }
                chunks[count >> shift][offset] = segment.index;
                count = next;
            }
        }
        int[] iArray = new int[count];
        // For example, 20 waypoints give 1 full chunk of 16 plus a remainder of 4 copied from the
        // second chunk.
        int fullChunks = count >> shift;
        int remainder = mask & count;
        int position = 0;
        for (int chunk = 0; chunk < fullChunks; chunk++) {
            System.arraycopy(chunks[chunk], 0, iArray, position, chunkSize);
            position += chunkSize;
        }
        if (remainder > 0) {
            System.arraycopy(chunks[fullChunks], 0, iArray, position, remainder);
        }
        this.waypointIndices = iArray;
        // Waypoints are taken in segment order, matching waypointIndices entry for entry.
        ArrayList waypoints = new ArrayList();
        for (NavigationCue segment : routeSegments) {
            Class<Waypoint> type = Waypoint.class;
            NavigationCueData data = segment.data;
            if (type.isInstance(data)) {
                waypoints.add(Waypoint.class.cast(data));
            }
        }
        ArrayList waypointList = new ArrayList(CollectionsKt.collectionSizeOrDefault(waypoints, 10));
        for (Waypoint waypoint : (ArrayList<Waypoint>) waypoints) {
            waypointList.add(new WaypointItem(waypoint));
        }
        this.waypointItems = waypointList;
        logState("con");
        ReleaseLog log = ReleaseLogHolder.log;
        DebugLog.log("R con waypoints = " + this.waypointItems.size() + ", waypointIndices = " + this.waypointIndices.length);
        int length = definition.points.landmarks.length;
        float[] distances = new float[length];
        if (length > 0) {
            // distance from each point to the next turn cue, restarted at every cue
            float previous = this.cumulativeDistances.distanceAt(length - 1);
            length -= 2;
            float distance = 0.0F;
            while (-1 < length) {
                float current = this.cumulativeDistances.distanceAt(length);
                // The value is stored before any reset, so a cue point holds the distance to the
                // following cue. For example, with legs of 10 and 5 after a cue at point 3, points
                // 4 and 3 get 5 and 15, and point 2 starts again from 0 plus its own leg.
                distance = distances[length] = current - previous + distance;
                List list = (List) this.segmentsByIndex.get(length);
                if (list != null) {
                    for (NavigationCue segment : (List<NavigationCue>) list) {
                        if (segment.data instanceof TurnCueBase) {
                            distance = 0.0F;
                            break;
                        }
                    }
                }
                length--;
                previous = current;
            }
        }
        this.distanceToTurn = distances;
    }

    public ActiveRoute(RouteRequest declaration, RouteDefinition definition, ContextRegistrar contextRegistrar, NavInstruction navInstruction) {
        this(declaration, definition, new DistanceTable(definition), navInstruction);
    }

    /** Whether this is a public transport route (request kind 3; kind 1 is a car route). */
    public final boolean isPublicTransport() {
        return this.declaration != null && this.declaration.kind == 3;
    }

    /** The identifier the old map screen matches alternatives with (null until the route is identified). */
    public model.RouteIdentifier identifier;

    /** The public transport legs of the route (set for public transport routes; empty otherwise). */
    public model.TransitSegment[] transitSegments = new model.TransitSegment[0];

    public final model.TransitSegment[] getSegments() {
        return transitSegments;
    }

    /**
     * This route as the old map screen's route record (identifier, length in metres, duration in
     * seconds), for the screens that list active routes next to alternatives.
     */
    public final routes.Route asRoute() {
        // Length: distance from the first point to the last; duration: the route's travel time.
        return new routes.Route(identifier, Math.round(cumulativeDistances.distanceAt(0)), (int) definition.travelTime);
    }

    /** The plan of the request this route was computed for (set once the model is built). */
    public final RoutePlan plan = new RoutePlan(this.declaration);

    /** The trip this route belongs to when the server tracks it as one (null otherwise). */
    public app.lannetra.TripInfo tripInfo;

    /**
     * 1 when the screen may be dimmed while driving this route, 0 when not: route kinds 2 and 3
     * never dim (the same rule the map controller applies on a route update).
     */
    public final int dimMode = declaration.kind != 2 && declaration.kind != 3 ? 1 : 0;

    /** How this route's navigation starts, reported to the tracking listeners: its request's kind. */
    public final int startMode = declaration.kind;
}
