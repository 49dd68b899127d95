package progress;

import app.callbacks.RouteLike;
import app.map.snap.RouteSnapper;
import app.traffic.style.AnimationState;

import geo.Point2;

import java.util.Collection;

/**
 * Where the route progress drawing last snapped to the route: the window of route points
 * [segmentIndex, segmentEnd] searched for the next position (segmentIndex -1 when there is none),
 * the last snapped position and the direction debounce state.
 */
public class ProgressTracker {
    /** How many route points after the last snapped one are searched. */
    public static final int SEARCH_WINDOW = 30;

    public final RouteSnapper snapper = new RouteSnapper();
    public int segmentIndex = -1;
    public int segmentEnd = -1;
    /** The last position snapped onto the route (a Point2). */
    public Object lastPosition;
    /** Direction and debounce state of the progress bar (an AnimationState). */
    public final Object animationState = new AnimationState();
    /** The last snapped location reported by navigation (a SnappedLocationData). */
    public Object lastSnapped;
    /** The same as lastSnapped, under the name the result dispatcher sets it by. */
    public Object snapped;

    /** The location of the last snapped location taken, or null before any. */
    public Point2 location;

    /**
     * Takes a new snapped location: with a snapped position on a segment, the search window starts
     * at that segment; otherwise there is no window.
     */
    public void apply(Boolean isSnapped, Point2 location, Integer routeSegmentIndex, RouteLike route) {
        this.lastSnapped = new app.speed.SnappedLocationData(isSnapped, location, routeSegmentIndex != null ? routeSegmentIndex : -1, route);
        this.snapped = this.lastSnapped;
        this.location = location;
        if (Boolean.TRUE.equals(isSnapped) && routeSegmentIndex != null && routeSegmentIndex >= 0 && route != null) {
            int lastPoint = lastPointIndex(route);
            this.segmentIndex = Math.min(routeSegmentIndex, lastPoint);
            this.segmentEnd = Math.min(routeSegmentIndex + SEARCH_WINDOW, lastPoint);
            this.lastPosition = location;
        } else {
            this.segmentIndex = -1;
            this.segmentEnd = -1;
        }
    }

    private static int lastPointIndex(RouteLike route) {
        if (route instanceof app.route.ActiveRoute) {
            Collection points = ((app.route.ActiveRoute) route).getPoints();
            return points != null ? Math.max(0, points.size() - 1) : 0;
        }
        return Integer.MAX_VALUE;
    }
}
