/*
 * A custom RelativeLayout that inflates the pager layout, fills its Compose status banner and
 * turns its ViewPager2 into a tab-driven pager whose page changes are reported as analytics events
 * tagged with the screen orientation. The Koin scope is created lazily and both view models are
 * resolved from it on first read. `setupPager` builds a new adapter and `TabController`, and
 * registers this view as the controller's page listener. That listener is how `onPageSelected`
 * gets called. On a configuration change the pager is rebuilt at the page it was showing, and both
 * fragment containers get fresh fragments.
 */
package app.lannetra

import analytics.ErrorReporter
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.viewpager2.widget.ViewPager2
import app.stats.TabPagerAdapter
import app.compose.setScreenContent as setComposeContent
import org.koin.core.scope.Scope as CoroutineScopeType
import app.di.ScopeFactory
import belvador.ui.BelvaDorViewModel
import app.map.ViewAttachListener
import org.koin.core.component.KoinScopeComponent as ScopeComponent
import app.lannetra.PagerTabController as TabController
import app.lannetra.TripDetailsBindings as TripViewModelContract
import app.telemetry.AnalyticsSource
import app.ui.IndexCallback
import app.ui.ObservableCallback
import app.ui.ServiceResolver
import com.welrira.ubi.belvador.BelvaDorAnalyticsEvent as ScreenShownEvent
import com.welrira.ubi.belvador.TripViewTouchListener
import com.welrira.ubi.ui.MyBelvaDorInfoFragment
import com.welrira.ubi.ui.TripDetailsFragment
import pl.welrira.market.R

class BelvaDorPagerView : RelativeLayout, ScopeComponent, IndexCallback, DetailsVisibilityController {

    /**
     * Built on first access. The banner content in the constructor and both view-model resolvers
     * read it, so it exists before either view model is resolved.
     */
    override val scope: CoroutineScopeType by lazy(ScopeFactory(16))

    /**
     * Resolved on first read, which happens inside `setupPager` when the tab controller needs
     * `tabSelector`.
     */
    private val viewModel: BelvaDorViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        @Suppress("UNCHECKED_CAST") (ServiceResolver(scope, 15) as () -> BelvaDorViewModel)
    )

    private val tripDetailsViewModel: TripViewModelContract by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        @Suppress("UNCHECKED_CAST") (ServiceResolver(scope, 16) as () -> TripViewModelContract)
    )
    private var tripDetailsCallback: ObservableCallback? = null
    private var belvaDorCallback: ObservableCallback? = null
    private var pageSelectedCallback: ObservableCallback? = null

    /**
     * Assigned in the constructor before `setupPager` runs. `onConfigurationChanged` relies on it
     * to read the current page and rebuild the pager.
     */
    private val pageView: ViewPager2

    /** The trip details container, shown while the trip details view model has details to show. */
    override val detailsPanel = DetailsPanel { findViewById<FragmentContainerView>(R.id.trip_details_fragment) }

    constructor(context: Context) : super(context, null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.driving_style_pager_fragment, this, true)
        val mainPanel = rootView.findViewById<RelativeLayout>(R.id.mainPanel)
        pageView = rootView.findViewById(R.id.adviceSettings)
        val tripDetailsView = rootView.findViewById<FragmentContainerView>(R.id.trip_details_fragment)
        val infoView = rootView.findViewById<FragmentContainerView>(R.id.driving_style_info_fragment)
        val bannerView = rootView.findViewById<ComposeView>(R.id.statusBannerView)

        bannerView.setOnTouchListener(TripViewTouchListener(1))
        bannerView.setComposeContent(BelvaDorStatusBanner.content(scope))
        // Null means the controller is not told to select a page, so the pager opens on whatever
        // the new adapter shows first.
        pageView.setupPager(null)
        mainPanel.setOnTouchListener(TripViewTouchListener(1))

        // The attach listener gets both fragment containers, so fragment handling tied to attach
        // and detach goes through it rather than through this constructor.
        addOnAttachStateChangeListener(
            ViewAttachListener(
                this,
                context,
                tripDetailsView,
                infoView,
                1
            )
        )
    }

    /**
     * Declared as a member extension so it can reach this view's context and view model. The
     * context must be a `FragmentActivity`, or both casts throw `ClassCastException`. Each call
     * installs a new adapter and a new `TabController` and adds this view as that controller's
     * listener. With swiping disabled, page changes come only through the controller.
     */
    fun ViewPager2.setupPager(defaultIndex: Int?) {
        adapter = TabPagerAdapter(
            (this@BelvaDorPagerView.context as FragmentActivity).supportFragmentManager,
            (this@BelvaDorPagerView.context as FragmentActivity).lifecycle
        )

        isUserInputEnabled = false
        setOnTouchListener(TripViewTouchListener(1))

        val tabController = TabController(this, viewModel.tabSelector)
        tabController.listeners.add(this@BelvaDorPagerView)

        // The constructor passes null. A rebuild after a configuration change passes the previous
        // index so the same page is selected again.
        if (defaultIndex != null) {
            tabController.selectPage(defaultIndex)
        }
    }

    /**
     * Position 0 maps to the dashboard event and every other position to the trips event. The
     * orientation constant is mapped to its name. Any other value, or an `IllegalStateException`
     * while reading resources, gives "UNKNOWN". For example, page 1 in landscape tracks
     * `ON_TRIPS_SHOWN` with `screenOrientation=ORIENTATION_LANDSCAPE`.
     */
    override fun onPageSelected(position: Int) {
        val event = if (position == 0) ScreenShownEvent.ON_DASHBOARD_SHOWN else ScreenShownEvent.ON_TRIPS_SHOWN
        val orientationKey = try {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
                Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
                Configuration.ORIENTATION_UNDEFINED -> "ORIENTATION_UNDEFINED"
                else -> "UNKNOWN"
            }
        } catch (e: IllegalStateException) {
            "UNKNOWN"
        }

        ErrorReporter.track(
            event.name,
            AnalyticsSource.USER_ACTION,
            mapOf("screenOrientation" to orientationKey)
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // `currentItem` is read as the argument before `setupPager` replaces the adapter, so it is
        // the page that was showing before the change.
        pageView.setupPager(pageView.currentItem)
        showTripDetails(context)
        showBelvaDorInfo(context)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Replaces whatever fragment is in the container with a new instance committed through the
         * activity's fragment manager. The context must be a `FragmentActivity`.
         */
        fun showTripDetails(context: Context) {
            (context as FragmentActivity).supportFragmentManager.commit {
                replace(R.id.trip_details_fragment, TripDetailsFragment())
            }
        }

        fun showBelvaDorInfo(context: Context) {
            (context as FragmentActivity).supportFragmentManager.commit {
                replace(R.id.driving_style_info_fragment, MyBelvaDorInfoFragment())
            }
        }
    }
}
