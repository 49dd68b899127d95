package navigation;

import android.content.Context;
import routing.RouteCache;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class RouteRepository {
    public final Context context;
    public final RouteCache routeCache;

    public RouteRepository(Context context, RouteCache routeCache) {
        this.context = context;
        this.routeCache = routeCache;
    }
}
