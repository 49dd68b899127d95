/*
 * Shows a ListView and, on a long press of a route, hands the host a copy of that route whose
 * request carries a POI filter for every POI group in the map data. The adapter field is read but
 * never assigned here, and it is set on the ListView only when both exist at view creation.
 * withGroupFilters reaches the groups through a ServiceBoundActivity's router, so any other host
 * activity gets the route back unchanged.
 */
package app.tripplanner;

import app.dialogs.PreviewRouteHost;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core2.MapDataModule;
import app.model.RouteRequest;
import app.permission.ServiceBoundActivity;
import app.route5.SavedRoute;
import app.ui.ItemClickDispatcher2;

import com.welrira.R;
import com.welrira.net.protocol.objects.PoiFilter;
import com.welrira.net.protocol.objects.PoiFilters;
import com.welrira.net.protocol.objects.PoiGroup;
import com.welrira.net.protocol.objects.PoiGroups;

import java.util.ArrayList;
import java.util.Date;

public final class PoiGroupsFragment
extends Fragment {
    public ListView listView;
    public ListAdapter adapter;
    public PreviewRouteHost listener;

    /**
     * Returns the route unchanged when its declaration already has trip POI filters or no POI
     * groups are available. Otherwise it builds a new RouteRequest that copies the declaration,
     * uses the resolved type id, adds one filter per group in group order, and sets a start date
     * no earlier than now. The arguments passed as null in that constructor are not carried over
     * from the original.
     */
    public static SavedRoute withGroupFilters(FragmentActivity activity, SavedRoute savedRoute) {
        MapDataModule mapDataModule = activity instanceof ServiceBoundActivity ? ((ServiceBoundActivity)activity).screenRouter.remoteData : null;
        PoiGroups poiGroups = mapDataModule != null ? mapDataModule.getPoiGroups() : null;
        if (savedRoute.getDeclaration().poisOnTripFilters == null && poiGroups != null) {
            RouteRequest declaration = savedRoute.getDeclaration();
            new PoiFilters();
            Integer typeId = declaration.resolveTypeId();
            Date date = new Date();
            Date date2 = declaration.startDate;
            // A past start date is moved up to the current time; a null date stays null.
            if (date2 != null && date2.before(date)) {
                date2 = date;
            }
            ArrayList<PoiFilter> arrayList = new ArrayList<PoiFilter>();
            for (PoiGroup poiGroup : poiGroups.getGroups()) {
                arrayList.add(poiGroup.getPoiFilter());
            }
            PoiFilters poiFilters = new PoiFilters(arrayList);
            RouteRequest filtered = new RouteRequest(declaration.routePoints, declaration.userLocations, declaration.userLocationIndex, declaration.kind, typeId, null, declaration.routeSettings, null, null, date2, declaration.computeAlternative, declaration.recompute, declaration.restrictedDistance, poiFilters);
            return new SavedRoute(savedRoute, filtered);
        }
        return savedRoute;
    }

    /**
     * The host activity must implement PreviewRouteHost, or the cast throws.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (PreviewRouteHost)activity;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.preference_listview_with_padding, viewGroup, false);
        this.listView = view.findViewById(R.id.list);
        FragmentActivity activity = this.getActivity();
        // Clicks go to a dispatcher built with 4, this fragment and the activity; long presses go
        // to PoiLongClickListener.
        this.listView.setOnItemClickListener(new ItemClickDispatcher2(4, this, activity));
        this.listView.setOnItemLongClickListener(new PoiLongClickListener(this, activity));
        ListAdapter listAdapter = this.adapter;
        this.adapter = listAdapter;
        ListView listView = this.listView;
        if (listView != null && listAdapter != null) {
            listView.setAdapter(listAdapter);
        }
        return view;
    }

}
