/*
 * Supplies the two main menu pages: page 0 is an EmptyListFragment fed by the frequently used
 * points adapter, and page 1 is a PoiGroupsFragment fed by the activity's groups adapter. A page
 * is wired to its adapter only if the activity's context service is non-null when getItem runs.
 * Otherwise it is returned with no adapter.
 */
package app.menu;

import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.analytics3.EventBus;
import app.gps.FrequentlyUsedPointsAdapter;
import app.tripplanner.EmptyListFragment;
import app.tripplanner.PoiGroupsFragment;
import routes.RouteListAdapter;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.MainMenuActivity;

/**
 * Two-page pager for the main menu; the page count of 2 must match the cases in getItem.
 */
public final class MainMenuPagerAdapter extends FragmentPagerAdapter {
    public final MainMenuActivity activity;

    public MainMenuPagerAdapter(MainMenuActivity activity, FragmentManager fm) {
        // Behaviour 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode, in which
        // fragments that are not current are still resumed.
        super(fm, 0);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        MainMenuActivity activity = this.activity;
        ContextService contextService = activity.getContextService();
        switch (position) {
            case 0 -> {
                EmptyListFragment fragment = new EmptyListFragment();
                fragment.setArguments(new Bundle());
                if (contextService != null) {
                    // Both fields are Kotlin Lazy holders, so getValue creates the adapter and
                    // event bus on first use.
                    fragment.updateAdapter((FrequentlyUsedPointsAdapter) ((kotlin.Lazy) activity.frequentlyUsedPointsAdapter).getValue(),
                            (EventBus) ((kotlin.Lazy) activity.eventBus).getValue());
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
                    // A newly constructed fragment normally has no list view yet. In that case
                    // only fragment.adapter is set and the list is not bound here.
                    if (listView != null && adapter != null) {
                        listView.setAdapter(adapter);
                    }
                }
                return fragment;
            }
            default -> throw new IllegalArgumentException();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
