package search;

import android.content.Context;
import routing.RouteService;
import storage.PlaceDatabase;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class SearchEngine {
    public final Context context;
    public final RouteService routeService;
    public final PlaceDatabase placeDatabase;

    public SearchEngine(Context context, RouteService routeService, PlaceDatabase placeDatabase) {
        this.context = context;
        this.routeService = routeService;
        this.placeDatabase = placeDatabase;
    }
}
