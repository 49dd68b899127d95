/*
 * Describes candidate label sections along a route so they can be ranked. Each instance records a
 * priority, a score, whether it crosses, a position, two index ranges and two offsets. It also
 * resolves the route coordinates at the ends of one range into a RouteCoordinatePair. compareTo
 * orders sections for sorting.
 */
package app.map.render;

import geo.FixedCoordinate;
import geo.Point2;
import kotlin.jvm.internal.Intrinsics;
import app.route.CoordinateList;
import app.support.IndexPair;

public final class RouteSortableSection implements Comparable {

    public final RouteCoordinatePair coordinates;

    public final int priority;

    public final float score;

    public final boolean crossing;

    public final FixedCoordinate position;

    public final IndexPair segmentRange;

    public final float offsetX;

    public final float offsetY;

    public final IndexPair coordinateRange;

    public RouteSortableSection(LabelCandidate haze, int priority, float score, boolean crossing, FixedCoordinate position, IndexPair routeCoordinateRange, float offsetStartPercent, float offsetEndPercent, IndexPair segmentRange) {
        Intrinsics.checkNotNullParameter(haze, "haze");
        this.priority = priority;
        this.score = score;
        this.crossing = crossing;
        this.position = position;
        // segmentRange stores the routeCoordinateRange argument and coordinateRange stores the
        // segmentRange argument; offsetX and offsetY take the start and end percent.
        this.segmentRange = routeCoordinateRange;
        this.offsetX = offsetStartPercent;
        this.offsetY = offsetEndPercent;
        this.coordinateRange = segmentRange;

        // The start and end indices of the segmentRange argument must lie within the route's
        // coordinate list.
        CoordinateList list = haze.routeInfo.textStyle.coordinates;

        this.coordinates = new RouteCoordinatePair(
                (Point2) list.get(segmentRange.start),
                (Point2) list.get(segmentRange.end)
        );
    }

    // Lower priority first; on equal priority a non-crossing section goes first, then the higher score.
    @Override
    public final int compareTo(Object obj) {
        RouteSortableSection sortedLabelCacheEntry = (RouteSortableSection) obj;
        Intrinsics.checkNotNull(sortedLabelCacheEntry);

        int priority = this.priority;
        int otherPriority = sortedLabelCacheEntry.priority;

        // Ties on all three keys return 1, so the method never returns 0. Example: with equal
        // priority, both non-crossing, and scores 0.8 and 0.5, the 0.8 section compares as -1.
        if (priority >= otherPriority) {
            if (priority <= otherPriority) {
                if (!this.crossing && sortedLabelCacheEntry.crossing
                        || (!this.crossing || sortedLabelCacheEntry.crossing) && this.score > sortedLabelCacheEntry.score) {
                    return -1;
                }
            }

            return 1;
        }

        return -1;
    }
}
