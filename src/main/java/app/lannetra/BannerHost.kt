package app.lannetra

import app.ui.binding2.AbstractScreenBinding
import belvador.ui.BelvaDorViewModel2

/**
 * The dashboard screen as seen by its binding callbacks and banner content: it owns the view
 * model, redraws the status banner and tracks scrolling of its monitored views.
 */
interface BannerHost {

    val viewModel: BelvaDorViewModel2

    /** Redraws the status banner for the given loading and refresh-needed flags. */
    fun updateVisibility(binding: AbstractScreenBinding, isLoading: Boolean, needsRefresh: Boolean)

    /** Called once a dashboard has been loaded into the store and the spinner stopped. */
    fun onDashboardLoaded(binding: AbstractScreenBinding)

    /** Reports the scroll position of one monitored view (see ScrollChangeListener). */
    fun onScrollPositionChanged(viewId: Int, canScrollDown: Boolean, screenName: String)

    companion object {
        /** Static form used by function references bound to a host. */
        @JvmStatic
        fun updateRow(host: BannerHost, viewId: Int, canScrollDown: Boolean, screenName: String) {
            host.onScrollPositionChanged(viewId, canScrollDown, screenName)
        }
    }
}
