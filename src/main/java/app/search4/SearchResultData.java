package app.search4;

import geo.Geometry;
import geo.PointGeometry;
import model.Waypoint;

/** A search result as the old map screen reads it: its point geometry and a waypoint for it. */
public final class SearchResultData {
    private final SearchResult result;

    public SearchResultData(SearchResult result) {
        this.result = result;
    }

    /** The result's point, or null when the result has no location. */
    public Geometry getLocation() {
        return result.location != null ? new PointGeometry(result.location.location) : null;
    }

    /** A waypoint at the result's point named after the result (null without a location). */
    public Waypoint getWaypoint() {
        Geometry location = getLocation();
        return location != null ? new Waypoint(location, null, result.name) : null;
    }
}
