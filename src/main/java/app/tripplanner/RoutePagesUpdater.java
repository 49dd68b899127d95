/*
 * Runnable with two modes run against a trip planner fragment. Mode 0 rebuilds the route settings
 * pager: it binds the fragment's model into the pager state and builds one RouteSettingsFragment
 * for the primary flag, plus a second one with the flag inverted when exactly one preference is
 * set. It then removes every old fragment, installs the new list in the adapter, resets the pager
 * and selects the tab that matches the current toll setting. Any other mode only reloads the
 * waypoints.
 */
package app.tripplanner;

import app.hints.MenuPagerAdapter;
import app.model.RouteTypeList;
import app.pager.PagerState;
import app.trip.planner.WaypointListModel;
import app.support.ParcelableChunk;
import trip.TripOptions;

import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrira.view.DynamicViewPager;

import java.util.ArrayList;
import java.util.List;

public final class RoutePagesUpdater implements Runnable {
    public final int mode;
    public final TripPlannerFragment fragment;

    @SuppressWarnings("IfCanBeSwitch")
    @Override
    public final void run() {
        if (mode == 0) {
            PagerState pagerState = fragment.pagerAdapter;
            pagerState.model = fragment.model;
            pagerState.fragments = new ArrayList<>();
            // primary is taken from the car toll setting only the first time and kept on later
            // rebuilds, so the first page keeps its value.
            if (pagerState.primary == null) {
                pagerState.primary = ((WaypointListModel) pagerState.model).preferences.carSettings.toll;
            }
            // Each page gets the model's preferences copied with the given flag, plus the route
            // type limits wrapped as a parcelable.
            TripOptions multiRouteSettings = TripOptions.copyWith(((WaypointListModel) pagerState.model).preferences, (Boolean) pagerState.primary);
            RouteTypeList routeTypes = ((WaypointListModel) pagerState.model).limits;
            Bundle args = new Bundle();
            args.putParcelable("param.route_types", ParcelableChunk.wrap(routeTypes));
            args.putParcelable("param.multi_route_settings", multiRouteSettings);
            Fragment primaryFragment = new RouteSettingsFragment();
            primaryFragment.setArguments(args);
            ((ArrayList) pagerState.fragments).add(primaryFragment);
            // A second page is added only when exactly one is preferred; for example, primary true
            // gives pages true then false.
            if (((WaypointListModel) pagerState.model).getPreferredCount() == 1) {
                multiRouteSettings = TripOptions.copyWith(((WaypointListModel) pagerState.model).preferences, !((Boolean) pagerState.primary).booleanValue());
                routeTypes = ((WaypointListModel) pagerState.model).limits;
                args = new Bundle();
                args.putParcelable("param.route_types", ParcelableChunk.wrap(routeTypes));
                args.putParcelable("param.multi_route_settings", multiRouteSettings);
                Fragment secondaryFragment = new RouteSettingsFragment();
                secondaryFragment.setArguments(args);
                ((ArrayList) pagerState.fragments).add(secondaryFragment);
            }
            MenuPagerAdapter adapter = (MenuPagerAdapter) pagerState.adapter;
            ArrayList fragments = (ArrayList) pagerState.fragments;
            FragmentManager fragmentManager = adapter.fragmentManager;
            // fragments was just created, so this branch always runs; each fragment in the manager
            // is removed in its own transaction, and commitAllowingStateLoss avoids an exception
            // if state was already saved.
            if (fragments != null) {
                for (Fragment oldFragment : (List<Fragment>) fragmentManager.getFragments()) {
                    if (oldFragment != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(oldFragment);
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
            // Forces the queued removals to finish before the new list is installed and the
            // adapter is set on the pager.
            fragmentManager.executePendingTransactions();
            adapter.fragments = fragments;
            // Notify the view pager and the registered observers of the new pages
            adapter.notifyDataSetChanged();
            ((DynamicViewPager) pagerState.viewPager).setAdapter((MenuPagerAdapter) pagerState.adapter);
            // Tab 0 if the primary flag equals the current toll setting, else tab 1; for example,
            // primary true with toll now false selects tab 1.
            int currentTab = ((Boolean) pagerState.primary).booleanValue() == ((WaypointListModel) pagerState.model).preferences.carSettings.toll ? 0 : 1;
            if (((DynamicViewPager) pagerState.viewPager).getCurrentItem() != currentTab) {
                // Flagged as pending just before the programmatic switch; nothing is set when the
                // pager is already on the right tab.
                pagerState.pendingSelection = true;
                ((DynamicViewPager) pagerState.viewPager).setCurrentItem(currentTab);
                return;
            }
            return;
        }
        // Every mode other than 0 ends here, reloading the waypoints with false.
        fragment.reloadWaypoints(false);
    }

    public RoutePagesUpdater(TripPlannerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
