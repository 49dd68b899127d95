package app.map;

import java.util.ArrayList;
import java.util.List;

/**
 * What the map's request handlers answer index lookups from: the items of the list shown for the
 * map and the route's waypoint landmarks ({@link app.map3.MapWaypointLandmark}), each in display
 * order. A request's "index" parameter picks an entry of one of these lists.
 */
public final class DispatcherState {
    /** The list items, in display order. */
    public final List items = new ArrayList();
    /** The waypoint landmarks of the route, in route order. */
    public final List landmarks = new ArrayList();
}
