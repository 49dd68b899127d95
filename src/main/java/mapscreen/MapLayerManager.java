package mapscreen;

import android.content.Context;
import mapview.MapLayerRegistry;
import routing.RouteLayerRenderer;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class MapLayerManager {
    public final Context context;
    public final MapLayerRegistry mapLayerRegistry;
    public final RouteLayerRenderer routeLayerRenderer;

    public MapLayerManager(Context context, MapLayerRegistry mapLayerRegistry, RouteLayerRenderer routeLayerRenderer) {
        this.context = context;
        this.mapLayerRegistry = mapLayerRegistry;
        this.routeLayerRenderer = routeLayerRenderer;
    }
}
