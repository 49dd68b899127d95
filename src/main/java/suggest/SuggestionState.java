package suggest;

import android.content.Context;

import app.geo.tiles.ExampleDictionary;
import app.poi.RouteWaypointStore;
import search.SearchDependencies;

/**
 * Search suggestion state of the user data sync: the user's saved locations and the search
 * dependencies, plus the free-search dictionary (example queries and hints) that the server
 * sends. UserDataSynchronizer creates it in refresh() and configures it again on every remote
 * data update.
 */
public final class SuggestionState {
    public final Context context;
    public final RouteWaypointStore userLocations;
    public final SearchDependencies searchDependencies;
    /** The dictionary last configured; {@link ExampleDictionary#EMPTY} until configure runs. */
    public ExampleDictionary dictionary = ExampleDictionary.EMPTY;

    public SuggestionState(Context context, RouteWaypointStore userLocations, SearchDependencies searchDependencies) {
        this.context = context;
        this.userLocations = userLocations;
        this.searchDependencies = searchDependencies;
    }

    /** Takes the server's dictionary; null keeps the empty one. */
    public final synchronized void configure(ExampleDictionary dictionary) {
        this.dictionary = dictionary != null ? dictionary : ExampleDictionary.EMPTY;
    }
}
