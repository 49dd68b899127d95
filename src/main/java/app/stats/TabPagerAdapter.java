/*
 * Supplies fragments to a ViewPager2 in one of two modes fixed by the constructor. Mode 0 builds a
 * fresh page per request from a TabbedPagesFragment and sizes the pager by its pages. Mode 1
 * serves two fragments created once and keyed by their page positions, with the count taken from
 * BelvaDorPage entries.
 */
package app.stats;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

import app.belvador.ui.BelvaDorPage;
import app.lannetra.ScrollMonitoringFragment;
import app.lannetra.TripsListFragment;
import app.service.callbacks.DefaultContextAndroidXFragment;
import app.tripplanner.SelectableListFragment;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
	public final int mode;

	public final Object source;
	
	@Override
	public Fragment createFragment(int position) {
		switch (mode) {
			case 0:
				// Each request builds a new page and runs applyEntry on it before handing it over.
				SelectableListFragment page = ((TabbedPagesFragment)source).createPage(position);
				((TabbedPagesFragment)source).applyEntry(page);
				return page;

			default:
				// The map is keyed by BelvaDorPage positions, and asking for a position with no
				// entry throws IllegalStateException.
				DefaultContextAndroidXFragment fragment = (DefaultContextAndroidXFragment) ((Map)source).get(position);
				if (fragment == null) {
					throw new IllegalStateException(("No fragment for position " + position).toString());
				}

				return fragment;
		}
	}

	@Override
	public int getItemCount() {
		switch (mode) {
			case 0:
				return ((TabbedPagesFragment)source).pages.items.length;

			default:
				return BelvaDorPage.getEntries().size();
		}
	}

	public TabPagerAdapter(TabbedPagesFragment fragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
		this.mode = 0;
		this.source = fragment;
	}

	public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
		mode = 1;
		// Only TRIPS and DASHBOARD get fragments, each built once here, so the same instance comes
		// back every time its position is requested.
		source = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(BelvaDorPage.TRIPS.position, new TripsListFragment()), new kotlin.Pair(BelvaDorPage.DASHBOARD.position, new ScrollMonitoringFragment())});
	}
}
