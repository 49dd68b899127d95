package z7;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Pager of the PZU statistics screen: one page per tab, position i showing the page described by
 * the arguments at key i ("arg.ubi.title", "arg.ubi.page", "arg.ubi.color.mapping",
 * "arg.ubi.help.page"; see PzuStatsActivity.showStats).
 */
public final class StatsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /** The arguments of each page, keyed by position. */
    public final SparseArray<Bundle> pageArgs;

    public StatsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, SparseArray<Bundle> pageArgs) {
        super(fragmentManager, lifecycle);
        this.pageArgs = pageArgs;
    }

    @Override
    public Fragment createFragment(int position) {
        StatsPageFragment fragment = new StatsPageFragment();
        // A copy, so the fragment's saved state never shares the bundle kept by the adapter.
        Bundle args = pageArgs.get(position);
        fragment.setArguments(args != null ? new Bundle(args) : new Bundle());
        return fragment;
    }

    @Override
    public int getItemCount() {
        return pageArgs.size();
    }
}
