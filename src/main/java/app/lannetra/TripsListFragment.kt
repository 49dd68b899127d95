/*
 * Shows the trips list inside a pull-to-refresh layout. It fills the list from the trips held by a
 * shared store and rebinds when the store or the view model's observables change. Dependencies
 * come from six lazy locator slots, indexed 0 to 5. Callbacks registered in onCreateView are kept
 * in lateinit fields so that onDestroyView can remove the same instances, which means
 * onDestroyView must only run after onCreateView. bindTrips turns each trip into a display model,
 * with in-progress trips ahead of completed ones, and installs the adapter and the item click
 * handler.
 */
package app.lannetra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.service.callbacks.DefaultContextAndroidXFragment as BaseListFragment
import app.lannetra.ServiceLocator as TripsListDependency
import app.util2.InteropUtils
import app.poi.onroute.CallbackDispatcher as ChangeAction
import app.compose.setScreenContent
import app.support.DateFormats
import app.support.DateFormatter as UnitFormats
import app.transport2.FamilyInformer
import app.settings.servicetime.ItemClickHandler
import app.lannetra.TripItemClickAction as TripClickAction
import app.galbezo.BelvaDorSettingsMapper
import belvador.ui.DashboardStore
import belvador.ui.TripDetailsModel
import belvador.ui.TripListAdapter
import belvador.ui.TripRatingModel
import belvador.ui.TripsViewModel
import app.ui.binding2.RefreshListBinding
import app.ui.ObservableCallback

import com.welrira.services.context.ContextService
import com.welrira.ubi.belvador.ConfigProvider
import com.welrira.ubi.belvador.BelvaDorFormatter
import com.welrira.ubi.belvador.protocol.TTUbiTrips
import pl.welrira.market.R

class TripsListFragment : BaseListFragment() {
    override fun shouldRecreate(): Boolean {
        return false
    }

    /**
     * This action is added to the store's trips listeners in onCreateView and removed under the
     * store lock in onDestroyView. Both must use this same instance.
     */
    private lateinit var onTripsChangedCallback: TripRefreshAction
    /**
     * Each field holds the object returned by observeBindingLazy, which onDestroyView passes back
     * to removeOnPropertyChangedCallback. Reading one before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isRefreshingCallback: ObservableCallback
    private lateinit var errorMessageResIdCallback: ObservableCallback
    private lateinit var onProgressChangedCallback: ObservableCallback
    private lateinit var onRefreshChangedCallback: ObservableCallback

    /**
     * With SYNCHRONIZED, each slot asks the locator once, on first access from any thread, and
     * caches the result. Each slot passes its own index to the locator.
     */
    private val listViewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsListDependency(this, 0))
    private val mainViewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsListDependency(this, 1))
    private val tripsViewModel: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsListDependency(this, 2))
    private val belvaDorSettingsProvider: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsListDependency(this, 3))
    private val configManager: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsListDependency(this, 4))
    @JvmField
    val clockProvider: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TripsListDependency(this, 5))

    /** The trip details bindings (dependency 1), which the item click action fills or clears. */
    @JvmField
    val sessionState: Lazy<Any?> = mainViewModel

    override fun onStateChanged(belvaDor: Boolean, contextService: ContextService, isAuthenticated: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RefreshListBinding>(inflater, R.layout.fragment_refresh_list, container, false)
        binding.setModel(viewModel)
        val store = tripsViewModel.value as DashboardStore
        // Trips already in the store are bound right away, so the list is filled before any change
        // arrives. The store is read under its lock, but binding happens outside the lock.
        synchronized(store.lock) { store.trips }?.let { trips ->
            bindTrips(trips, binding)
        }
        // Registering with the store lets later trip changes reach this binding through the
        // refresh action.
        onTripsChangedCallback = TripRefreshAction(binding, this).also {
            (tripsViewModel.value as DashboardStore).addTripsListener(it)
        }
        onProgressChangedCallback = InteropUtils.observeBindingLazy(viewModel.progress, TripRefreshAction(this, binding, 1))
        onRefreshChangedCallback = InteropUtils.observeBindingLazy(viewModel.refresh, TripRefreshAction(this, binding, 2))

        // A second snapshot is read after the listeners are registered. Trips set between the
        // first read and registration would otherwise never reach the list.
        val currentStore = tripsViewModel.value as DashboardStore
        synchronized(currentStore.lock) { currentStore.trips }?.let { trips ->
            bindTrips(trips, binding)
        }
        isRefreshingCallback = InteropUtils.observeBindingLazy(viewModel.isRefreshing, ChangeAction(binding, 21))
        // Draws the empty state from the current progress and refresh values.
        bindEmptyState(binding, viewModel.progress.get(), viewModel.refresh.get())
        val refreshListener = FamilyInformer(this, 28)
        binding.refreshLayout.apply {
            setOnRefreshListener(refreshListener)
            // The colour scheme depends on whether the partner config has a link type. With no
            // partner config, the selected-button colour is used.
            setColorSchemeResources(
                if (viewModel.partnerConfig.get()?.linkType != null) 2131100501 else R.color.selection_button_background_selected
            )
            setProgressBackgroundColorSchemeResource(R.color.screen_background)
        }
        errorMessageResIdCallback = InteropUtils.observeBindingLazy(viewModel.errorMessageResId, ChangeAction(this, 22))
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Teardown mirrors onCreateView: the store listener is removed under the store lock, then
        // each observable callback, and only then does the base class destroy the view.
        val store = tripsViewModel.value as DashboardStore
        val tripsCallback = onTripsChangedCallback
        synchronized(store.lock) {
            store.tripsListeners.remove(tripsCallback)
        }
        viewModel.progress.removeOnPropertyChangedCallback(onProgressChangedCallback)
        viewModel.refresh.removeOnPropertyChangedCallback(onRefreshChangedCallback)
        viewModel.isRefreshing.removeOnPropertyChangedCallback(isRefreshingCallback)
        viewModel.errorMessageResId.removeOnPropertyChangedCallback(errorMessageResIdCallback)
        super.onDestroyView()
    }

    /**
     * Resolved from slot 0 and cast on every access; a mismatched type throws ClassCastException.
     */
    val viewModel: TripsViewModel
        get() = listViewModel.value as TripsViewModel

    fun bindEmptyState(binding: RefreshListBinding, progress: Boolean, refresh: Boolean) {
        val composeView = binding.composeView
        // The composable captures the two values passed at call time, so showing a changed
        // progress or refresh state takes a new call.
        composeView.setScreenContent { BindingState(progress, refresh, this) }
    }

    /**
     * If trips or its completed list is null, the adapter is cleared and nothing else is bound.
     */
    fun bindTrips(trips: TTUbiTrips?, binding: RefreshListBinding) {
        val list = trips?.completedTrips
        val view = binding.listView
        if (list == null) {
            view.adapter = null
            return
        }
        val context = requireContext()
        // The !! cannot throw, because list came from trips. For example, 1 in-progress and 3
        // completed trips give 4 rows, with the in-progress trip first.
        val combinedTrips = trips!!.tripsInProgress + trips.completedTrips
        val requireContext = this.requireContext()
        val belvaDorSettingsProvider = belvaDorSettingsProvider.value as BelvaDorSettingsMapper
        val configManager = configManager.value as ConfigProvider
        val partner = viewModel.partnerConfig.get()
        // Rating settings are derived once per bind from the partner config and shared by every
        // row.
        val globalSettings = belvaDorSettingsProvider.toTripRatingSettings(partner)
        val items = combinedTrips.map { trip ->
            val tripId = trip.id
            val date = DateFormats.formatDate(trip.finishTime)
            // A missing distance is shown as 0.0. A narrow no-break space is passed as the
            // separator.
            val distance = UnitFormats.formatDistance(
                trip.distance ?: 0.0, requireContext.getResources(), '\u202f', 0.6f
            )
            val formatTripDuration = BelvaDorFormatter.tripDuration(requireContext, trip)
            val formatTime = DateFormats.formatTime(trip.startTime)
            val startPosition = trip.startPosition
            val formatTime2 = DateFormats.formatTime(trip.finishTime)
            val endPosition = trip.endPosition
            val tripRating = trip.tripRating
            var belvaDor: TripRatingModel? = null
            // Unrated trips get no rating model. The presentation argument is null when there is
            // no active config or it has no analysis settings.
            if (tripRating != null) {
                belvaDor = BelvaDorFormatter.buildRatingModel(
                    tripRating, requireContext,
                    globalSettings, configManager.getActiveConfig()?.onlineDrivingAnalysis?.presentation
                )
            }
            // For example, trip id 42 gives /driving_analysis/tt_ubi_stats/trips/42/view.
            val detailsPath = "/driving_analysis/tt_ubi_stats/trips/" + trip.id + "/view"
            val inProgress = trip.inProgress
            val hasVisualisation = trip.hasVisualisation
            // In-progress trips take the first badge style and every other trip takes the second.
            val ratingBadgeStyle = if (trip.inProgress) {
                BelvaDorFormatter.firstView
            } else {
                BelvaDorFormatter.secondView
            }
            // A null partner or null display flags leaves the final flag true.
            TripDetailsModel(tripId,
                date,
                distance,
                formatTripDuration,
                formatTime,
                startPosition,
                formatTime2,
                endPosition, belvaDor, detailsPath, inProgress, hasVisualisation, ratingBadgeStyle, globalSettings, trip.hint,
                false, trip, partner, partner?.displayFlags?.enabled ?: true)
        }
        // ArrayList(items) copies the rows into a new list, so the adapter holds its own list.
        view.setAdapter(
            TripListAdapter(
                context,
                ArrayList(items), configManager, ClickDispatcher(
                    this,
                    0
                )
            )
        )
        view.setOnItemClickListener(ItemClickHandler(
            TripClickAction(this), 4))
    }
}
