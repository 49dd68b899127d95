package app.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.hints.MenuPagerAdapter;
import app.map.TabCallbacks;

import com.welrira.view.DynamicViewPager;

/**
 * State of the trip planner's route-options pager: the pager, its fragment adapter, the trip
 * model the pages are built from, the page fragments and the primary setting shown on page 0.
 * Page 1 (when present) shows the opposite setting. Swiping to a page writes that page's setting
 * back into the model (see TabCallbacks, variant 2); a page change made by code sets
 * pendingSelection first so it is not taken for a user choice.
 */
public final class PagerState {
    /** The DynamicViewPager. */
    public final Object viewPager;
    /** The MenuPagerAdapter of the pages. */
    public final Object adapter;
    /** The WaypointListModel the pages are built from. */
    public Object model;
    /** The ArrayList of page fragments. */
    public Object fragments;
    /** The Boolean setting of page 0; null until first read from the model defaults. */
    public Object primary;
    /** Set before a page change made by code; cleared by the next page selection. */
    public boolean pendingSelection;

    public PagerState(FragmentManager fragmentManager, DynamicViewPager viewPager) {
        this.viewPager = viewPager;
        this.adapter = new MenuPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.addOnPageChangeListener(new TabCallbacks(this, 2));
    }
}
