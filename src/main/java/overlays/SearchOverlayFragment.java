package overlays;

import android.os.Bundle;

import com.welrira.ui.activity.map.MapSearchResults;

import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.freesearch.QueryParams;

import app.search4.SearchResult;
import model.LocationResult;

/** The map overlay listing search results; its arguments carry the query, results and selection. */
public class SearchOverlayFragment extends MapOverlayFragment {
    public QueryParams queryParams;
    public MapSearchResults results;
    public int selectedIndex = -1;

    /** What the search overlay asks of the map screen. */
    public interface Listener {
        boolean selectPoint(LocationResult point);

        void returnSelectedPoint(LocationResult point);

        void returnDataPoint(LocationResult point);

        void onOverlayPointSelected(LocationResult argumentLocation);

        void showSearchResults(QueryParams queryParams, MapSearchResults mapSearchResults, LocationResult location);

        LocationResult getCurrentPoint();

        void onMapMenuAction(SearchResult result);
    }

    /**
     * The overlay's arguments; the search context is the location searched around: a
     * {@link LocationResult} or a favourite location (the car parks near a destination), or null.
     */
    public static Bundle createArguments(QueryParams params, MapSearchResults results, Object searchContext, int index) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg.query_params", params);
        bundle.putParcelable("arg.results", results);
        if (searchContext instanceof app.chunk.DataChunkable) {
            bundle.putParcelable("arg.search_context", DataChunkParcelable.wrap((app.chunk.DataChunkable) searchContext));
        }
        bundle.putInt("arg.selected_index", index);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            queryParams = args.getParcelable("arg.query_params");
            results = args.getParcelable("arg.results");
            selectedIndex = args.getInt("arg.selected_index", -1);
        }
    }

    /** Selects a result row; the flags ask to center the map on it and to show its details. */
    public void selectItem(int index, boolean center, boolean showDetails) {
        selectedIndex = index;
    }
}
