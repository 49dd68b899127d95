package drivingstyleui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lannetra.ScrollMonitoringFragment
import app.lannetra.TripsListFragment
import com.welrira.R

/**
 * Pages of the driving style screen (TtBelvaDorFragment): the dashboard at position 0 and the
 * trips list at position 1, the same pages TabPagerAdapter serves to TripsPagerFragment.
 */
class BelvaDorPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    enum class Page(val position: Int, val titleResId: Int) {
        DASHBOARD(0, R.string.belvador_tab_dashboard),
        TRIPS(1, R.string.belvador_tab_trips);

        companion object {
            /** The page shown at [position]; anything past the dashboard is the trips list. */
            fun fromPosition(position: Int): Page = entries.firstOrNull { it.position == position } ?: TRIPS
        }
    }

    override fun getItemCount(): Int = Page.entries.size

    override fun createFragment(position: Int): Fragment =
        when (Page.fromPosition(position)) {
            Page.DASHBOARD -> ScrollMonitoringFragment()
            Page.TRIPS -> TripsListFragment()
        }
}
