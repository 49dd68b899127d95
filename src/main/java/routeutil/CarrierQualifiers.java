package routeutil;

import app.callbacks.RouteLike;
import app.route.ActiveRoute;
import app.route.DistanceTable;
import app.traffic.style.FloatingIconHost;

import java.util.ArrayList;

/**
 * Route helpers of the route progress drawing (app.guidance.GuidanceController): route identity,
 * log names, distances between route points and the drawn segment holding a point.
 */
public final class CarrierQualifiers {
    private CarrierQualifiers() {
    }

    /** Routes are the same route only when they are the same object (see RouteLike). */
    public static boolean isSameRoute(RouteLike first, RouteLike second) {
        return first == second;
    }

    /** A short name of the route for logs: its class and identity, or "null". */
    public static String describe(RouteLike route) {
        if (route == null) {
            return "null";
        }
        return route.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(route));
    }

    /** Same as describe: the route's name in logs. */
    public static String routeName(RouteLike route) {
        return describe(route);
    }

    /**
     * Distance along the route from point fromIndex to point toIndex, in the route's distance
     * units (km); 0 when toIndex is not after fromIndex or the route is not an ActiveRoute.
     */
    public static double offsetFor(int fromIndex, int toIndex, RouteLike route) {
        if (!(route instanceof ActiveRoute) || toIndex <= fromIndex) {
            return 0.0;
        }
        DistanceTable table = ((ActiveRoute) route).cumulativeDistances;
        // The table holds each point's distance to the route end, so the difference is the
        // stretch between the two points.
        return table.distanceAt(fromIndex) - table.distanceAt(toIndex);
    }

    /**
     * The drawn segment among segments[from..to] (ordered by their point ranges) whose range holds
     * the route point pointIndex, found by binary search; null when none does.
     */
    public static FloatingIconHost findSegment(int pointIndex, ArrayList segments, int from, int to) {
        int low = from;
        int high = to;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            FloatingIconHost segment = (FloatingIconHost) segments.get(middle);
            if (pointIndex < segment.startPointIndex) {
                high = middle - 1;
            } else if (pointIndex >= segment.endPointIndex) {
                low = middle + 1;
            } else {
                return segment;
            }
        }
        return null;
    }
}
