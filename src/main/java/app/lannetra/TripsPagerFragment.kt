/*
 * Hosts the dashboard and trips pages in a view pager whose swipe input is disabled. Each
 * onPageSelected call is reported to analytics along with the screen orientation. A tab controller
 * links the pager to the dashboard view model's tab selector and calls back into this fragment as
 * a listener, and the selected page is restored from the saved-instance bundle. The fragment stays
 * registered with the license model from onCreate to onDestroy and observes details availability
 * for the view's lifetime. It clears the trips view model when the service state reports a
 * refresh.
 */
package app.lannetra

import analytics.ErrorReporter
import app.service.callbacks.ContextAwareAndroidXFragment as BaseFragment
import app.util2.InteropUtils
import app.poi.onroute.CallbackDispatcher as ChangeAction
import app.compose.setScreenContent
import app.telemetry.AnalyticsSource
import carstate.CarStateListener as LicenseCheckListener
import app.navigation.ListenerRegistry
import app.screens.TripsPagerHeader
import app.stats.TabPagerAdapter
import collections.ScreenRegistry as MapScopeTracker
import app.di2.MapType
import belvador.ui.BelvaDorViewModel
import app.ui.binding2.PagerLayoutBinding
import app.lannetra.PagerTabController as PacketSink
import app.lannetra.ViewModelInitializer as TripsPagerDependency
import app.lannetra.TripDetailsBindings as TripViewModelContract
import app.ui.IndexCallback
import app.ui.ObservableCallback

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.welrira.services.context.ContextService
import com.welrira.ubi.belvador.BelvaDorAnalyticsEvent as ScreenEvent
import com.welrira.ubi.belvador.TripViewTouchListener
import pl.welrira.market.R

class TripsPagerFragment : BaseFragment(), IndexCallback, LicenseCheckListener, DetailsVisibilityController {

    /**
     * Three lazy dependencies are resolved by index from the initializer, and each is cast to its
     * expected type where it is used.
     */
    private val belvaDorDashboardViewModel: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsPagerDependency(this, 0))
    private val belvaDorTripsViewModel: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsPagerDependency(this, 1))
    private val licenseModel: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsPagerDependency(this, 2))
    val dashboardViewModel: BelvaDorViewModel
        get() = this.belvaDorDashboardViewModel.value as BelvaDorViewModel
    /**
     * Set in onCreateView and reset to null in onDestroyView.
     */
    private var pagerController: PacketSink? = null
    private lateinit var tripsDetailsAvailableCallback: ObservableCallback
    /**
     * Lets detailsPanel and onSaveInstanceState reach the view. It is null outside the view's
     * lifetime, so both see no view then.
     */
    private var viewBinding: PagerLayoutBinding? = null

    /** The trip details container, shown while the trips view model has details to show. */
    override val detailsPanel = DetailsPanel { viewBinding?.fragmentContainerView }

    /**
     * A refresh clears the trips view model; false does nothing.
     */
    override fun onServiceStateChanged(refresh: Boolean) {
        if (refresh) {
            (belvaDorTripsViewModel.value as TripViewModelContract).clear()
        }
    }

    override fun onPageSelected(index: Int) {
        // The value stays UNKNOWN if no case matches, or if resources throws IllegalStateException
        // because the fragment is not attached to a context.
        var orientation = "UNKNOWN"
        // Index 0 counts as the dashboard; every other index counts as trips.
        val event = if (index == 0) ScreenEvent.ON_DASHBOARD_SHOWN else ScreenEvent.ON_TRIPS_SHOWN
        try {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_UNDEFINED -> orientation = "ORIENTATION_UNDEFINED"
                Configuration.ORIENTATION_LANDSCAPE -> orientation = "ORIENTATION_LANDSCAPE"
                Configuration.ORIENTATION_PORTRAIT -> orientation = "ORIENTATION_PORTRAIT"
            }
        } catch (e: IllegalStateException) {
        }
        ErrorReporter.track(event.name, AnalyticsSource.USER_ACTION, mapOf(Pair("screenOrientation", orientation)))
    }

    override fun onStateChanged(belvaDor: Boolean, contextService: ContextService, isAuthenticated: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (licenseModel.value as ListenerRegistry).addListener(this)
        // The class is registered under the map type here, and onDestroy unregisters the same
        // pair.
        MapScopeTracker.register(MapType.MAP, TripsPagerFragment::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewModel = dashboardViewModel
        val binding = DataBindingUtil.inflate<PagerLayoutBinding>(inflater, R.layout.fragment_pager, container, false)
        binding.viewModel = viewModel
        // This is null on first creation, so no page is restored.
        val currentPage = savedInstanceState?.getInt("extra.current.page")
        val pager = binding.viewPagerItems
        pager.setAdapter(TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle))
        pager.setUserInputEnabled(false)
        pager.setOnTouchListener(TripViewTouchListener(2))
        // The controller observes the tab selector's selected page. Its page callback and
        // listeners are removed in onDestroyView.
        val controller = PacketSink(pager, dashboardViewModel.tabSelector)
        controller.listeners.add(this)
        pagerController = controller
        if (currentPage != null) {
            controller.selectPage(currentPage)
        }
        // The root, the pager and the compose view each get a touch listener built with the same
        // argument.
        binding.rootView.setOnTouchListener(TripViewTouchListener(2))
        val composeView = binding.composeView
        composeView.setOnTouchListener(TripViewTouchListener(2))
        composeView.setScreenContent { TripsPagerHeader(this, composeView) }
        // The returned callback is kept so that onDestroyView and onDetach can remove it from the
        // same observable.
        tripsDetailsAvailableCallback = InteropUtils.observeBindingLazy(
            (belvaDorTripsViewModel.value as TripViewModelContract).tripsDetailsAvailable(),
            ChangeAction(this, 20)
        )
        viewBinding = binding
        return binding.getRoot()
    }

    override fun onDestroy() {
        MapScopeTracker.unregister(MapType.MAP, TripsPagerFragment::class.java)
        val registry = licenseModel.value as ListenerRegistry
        // Removal is synchronized on the listener collection itself.
        synchronized(registry.listeners) {
            registry.listeners.remove(this)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        (belvaDorTripsViewModel.value as TripViewModelContract).tripsDetailsAvailable()
            .removeOnPropertyChangedCallback(tripsDetailsAvailableCallback)
        // The controller's selector callback and listeners are detached, and the pager adapter and
        // binding are dropped, so nothing keeps a reference to the destroyed view.
        val controller = pagerController
        if (controller != null) {
            controller.tabSelector.selectedPage.removeOnPropertyChangedCallback(controller.pageCallback)
            controller.listeners.clear()
        }
        pagerController = null
        viewBinding?.viewPagerItems?.setAdapter(null)
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        (belvaDorTripsViewModel.value as TripViewModelContract).tripsDetailsAvailable()
            .removeOnPropertyChangedCallback(tripsDetailsAvailableCallback)
        // The dashboard view model is dismissed when the fragment leaves its host.
        dashboardViewModel.dismiss()
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The page is saved only while a binding exists. Without one, the bundle holds no page and
        // onCreateView restores none.
        viewBinding?.viewPagerItems?.getCurrentItem()?.let { outState.putInt("extra.current.page", it) }
    }
}
