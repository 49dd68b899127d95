/*
 * Feeds a list view with routes. rebuildItems puts the cached last route first, if there is one,
 * then the route manager's list, then one PhantomRouteItem at the end, and notifies the view. The
 * constructor registers the adapter with LastRouteStore, so each onChanged call from the store
 * rebuilds the list. getView picks one of two layouts by item type and binds only DEFAULT rows
 * through RouteRepresentationView.
 */
package routes;

import app.model.RouteRequest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrira.ui.components.RouteRepresentationView;

import java.util.ArrayList;

import app.core2.RouteManager;

import app.route5.LastRouteStore;
import app.route5.PhantomRouteItem;
import app.route5.SavedRoute;
import app.route5.HasType;
import app.route5.RouteType;
import app.route5.WarningNotifier;

public final class RouteListAdapter extends BaseAdapter implements WarningNotifier {

    public final RouteManager routeSource;

    public final LastRouteStore routeHolder;

    public final WaypointLabelFormatter labelFormatter;

    /**
     * Raw mixed list; every element must implement HasType, since getItem and getView cast to it.
     */
    public final ArrayList items;

    public RouteListAdapter(RouteManager routeSource, WaypointLabelFormatter labelFormatter, LastRouteStore routeHolder) {
        this.items = new ArrayList();
        this.routeSource = routeSource;
        this.routeHolder = routeHolder;
        // The listener is added before the first rebuild, and this class never removes it.
        routeHolder.addListener(this);
        this.labelFormatter = labelFormatter;
        rebuildItems();
    }

    /**
     * Example: a cached route plus three stored routes gives five rows, with the saved route at 0
     * and the phantom row at 4; with nothing stored, the list still has the one phantom row.
     */
    public final void rebuildItems() {
        this.items.clear();
        LastRouteStore paramRouteListIdentifiable = this.routeHolder;
        RouteRequest route = paramRouteListIdentifiable.getCachedRoute();
        if (route != null) {
            // The cached request is paired with the store's current route value.
            SavedRoute routeListItem = new SavedRoute(route, paramRouteListIdentifiable.getRouteValue());
            this.items.add(routeListItem);
        }
        this.items.addAll(this.routeSource.getRouteList());
        this.items.add(new PhantomRouteItem());
        notifyDataSetChanged();
    }

    @Override
    public final void onChanged() {
        rebuildItems();
    }

    /** Rebuilds the list after the stored routes changed (same as {@link #rebuildItems()}). */
    public final void refresh() {
        rebuildItems();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return (HasType) this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused only when the type in its tag equals this row's type; enum
        // constants compare by identity, so != is enough.
        if (view == null || view.getTag(2131362603) != ((HasType) this.items.get(i)).getType()) {
            Context context = viewGroup.getContext();
            RouteType routeListItemType = ((HasType) this.items.get(i)).getType();
            // Items whose type has ordinal 1 get the second layout; every other type gets the
            // first.
            if (routeListItemType.ordinal() != 1) {
                view = View.inflate(context, 2131558922, null);
            } else {
                view = View.inflate(context, 2131558612, null);
            }
            view.setTag(2131362603, ((HasType) this.items.get(i)).getType());
        }

        if (((HasType) this.items.get(i)).getType() != RouteType.DEFAULT) {
            return view;
        }
        // only regular route entries are bound to the representation view
        ((RouteRepresentationView) view.findViewById(2131363263)).bind(
                (SavedRoute) this.items.get(i),
                this.labelFormatter
        );
        return view;
    }

    /**
     * The adapter as the service start-up builds it from the favourites repository: the saved
     * routes are those of the repository's synced data ({@code owner.userRoutes}).
     */
    public RouteListAdapter(app.core2.FavoriteResolver favorites, WaypointLabelFormatter labelFormatter, LastRouteStore routeHolder) {
        this(favorites.owner.userRoutes, labelFormatter, routeHolder);
    }
}
