package app.core2;

import android.util.SparseArray;
import app.route5.LastRouteStore;
import routes.RouteListAdapter;
import routes.WaypointLabelFormatter;

/**
 * Model behind the saved-routes list: the user's profile and remote data, the list items by position,
 * the favorites, and the adapter built from the formatter and route store at service startup.
 */
public final class RouteListModel {
    public Object userProfile;
    public Object remoteDataManager;
    public SparseArray<Object> items = new SparseArray<>();
    public Object favorites;
    public RouteListAdapter adapter;
    public WaypointLabelFormatter formatter;
    public LastRouteStore routeController;
}
