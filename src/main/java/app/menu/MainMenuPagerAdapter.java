package app.menu;

import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.n0_2;

import app.events.EventBus;
import app.gps.FrequentlyUsedPointsAdapter;
import app.tripplanner.EmptyListFragment;
import app.tripplanner.PoiGroupsFragment;
import routes.RouteListAdapter;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.MainMenuActivity;

/**
 * Two-page pager for the main menu; the page count of 2 must match the cases in i.
 */
public final class MainMenuPagerAdapter extends n0_2 {
    public final MainMenuActivity activity;

    public MainMenuPagerAdapter(MainMenuActivity activity, i0_2 fm) {
        super(fm, 0);
        this.activity = activity;
    }

    @Override
    public Fragment i(int position) {
        MainMenuActivity activity = this.activity;
        ContextService contextService = activity.getContextService();
        switch (position) {
            case 0 -> {
                EmptyListFragment fragment = new EmptyListFragment();
                fragment.setArguments(new Bundle());
                // Without a bound context service the fragment is returned with no adapter.
                if (contextService != null) {
                    fragment.updateAdapter((FrequentlyUsedPointsAdapter) ((Ef.i_2) activity.frequentlyUsedPointsAdapter).getValue(),
                            (EventBus) ((Ef.i_2) activity.eventBus).getValue());
                }
                return fragment;
            }
            case 1 -> {
                PoiGroupsFragment fragment = new PoiGroupsFragment();
                fragment.setArguments(new Bundle());
                if (contextService != null) {
                    RouteListAdapter adapter = activity.listModel.groupsAdapter;
                    fragment.adapter = adapter;
                    ListView listView = fragment.listView;
                    // The list view may not exist yet, in which case only the adapter field is set
                    // for later use.
                    if (listView != null && adapter != null) {
                        listView.setAdapter(adapter);
                    }
                }
                return fragment;
            }
            // Positions outside 0 and 1 are rejected.
            default -> throw new IllegalArgumentException();
        }
    }

    @Override
    public int c() {
        return 2;
    }
}
