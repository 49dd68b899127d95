package search;

import com.welrira.utils.freesearch.QueryParams;

import model.LocationResult;

/** Builds the query params of a search opened from the map (text, around a location, for a trip). */
public class QueryBuilder {
    public String text;
    public LocationResult location;
    public Object tripId;

    /** The query: the text, else the location's name, else an empty query. */
    public QueryParams build() {
        String query = text;
        if ((query == null || query.isEmpty()) && location != null) {
            query = location.getName();
        }
        QueryParams params = new QueryParams(query);
        params.tripId = tripId;
        return params;
    }
}
