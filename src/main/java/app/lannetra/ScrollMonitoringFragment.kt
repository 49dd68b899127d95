/*
 * A dashboard fragment that inflates a data-bound screen and binds view-model observables to its
 * header banner, hint list, pull-to-refresh colors and footer. It also tracks, for up to three
 * scroll views, whether an analytics event has been sent for scrolling each one to the bottom.
 * That state lives in `scrolledViewEvents`, keyed by view id. `onCreateView` seeds it,
 * `monitoringAction` marks entries, `onSaveInstanceState` writes it as two parallel arrays plus an
 * all-sent flag, and `restoreScrollState` reads it back. Callbacks registered in `onCreateView`
 * are kept in lateinit fields and removed in `onDestroyView`, so that order must hold.
 */
package app.lannetra

import analytics.ErrorReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.databinding.DataBindingUtil
import app.transport2.FamilyInformer as SwipeRefreshAction
import app.util2.InteropUtils.Companion.observeBindingLazy
import androidx.compose.runtime.currentComposer
import app.compose.setScreenContent
import belvador.ui.DashboardStore
import belvador.ui.BelvaDorViewModel2
import app.service.callbacks.DefaultContextAndroidXFragment
import app.service.callbacks.FlagSource as BackPressHandler
import app.navigation.CallbackAdapter
import app.navigation2.RouteSettings
import app.poi.onroute.CallbackDispatcher
import app.telemetry.AnalyticsSource
import app.ui.ObservableCallback
import app.ui.binding2.AbstractScreenBinding
import com.welrira.services.context.ContextService
import pl.welrira.market.R

class ScrollMonitoringFragment : DefaultContextAndroidXFragment(), BackPressHandler, BannerHost,
    SwipeRefreshLayout.OnChildScrollUpCallback {

    override fun shouldRecreate(): Boolean {
        return false
    }

    /**
     * Resolved from `DependencyResolver` slot 0 on first access and read through the whole view
     * lifecycle.
     */
    override val viewModel: BelvaDorViewModel2 by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyResolver(this, 0) as () -> BelvaDorViewModel2
    )

    /**
     * Shared store whose listener list is only touched while holding `store.lock`, both when
     * adding in `onCreateView` and when removing in `onDestroyView`.
     */
    private val store: DashboardStore by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyResolver(this, 1) as () -> DashboardStore
    )

    /** The driving-event sink, resolved on first use; read by the hint callbacks (CallbackAdapter). */
    @JvmField
    val eventSinkLazy: Lazy<Any> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyResolver(this, 2) as () -> Any
    )

    /**
     * Set only in `onCreateView`. `onDestroyView` reads all of these, so calling it without a
     * prior `onCreateView` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var onProgressChangedCallback: ObservableCallback
    private lateinit var onRefreshChangedCallback: ObservableCallback
    private lateinit var isRefreshingCallback: ObservableCallback
    private lateinit var errorMessageResIdCallback: ObservableCallback
    private lateinit var onDataChangedCallback: DashboardCallback

    // View id -> whether the "scrolled to bottom" event was already sent for it
    private val scrolledViewEvents = linkedMapOf<Int, Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = viewModel

        val binding = DataBindingUtil.inflate<AbstractScreenBinding>(inflater, 2131558677, container, false)
        binding.setViewModel(viewModel)

        // The same callback instance is stored in `onDataChangedCallback` so `onDestroyView` can
        // remove exactly this listener from the store.
        val dataCallback = DashboardCallback(binding, this)
        synchronized(store.lock) {
            store.dashboardListeners.add(dataCallback)
        }
        onDataChangedCallback = dataCallback

        // `observeBindingLazy` returns the callback it registered. That callback is kept so it can
        // be passed to `removeOnPropertyChangedCallback` later.
        onProgressChangedCallback = observeBindingLazy(
            viewModel.progress,
            DashboardCallback(this, binding, 3)
        )

        onRefreshChangedCallback = observeBindingLazy(
            viewModel.refresh,
            DashboardCallback(this, binding, 4)
        )

        with(binding) {
            bindHintList(this)
            isRefreshingCallback = observeBindingLazy(
                viewModel.isRefreshing,
                CallbackDispatcher(binding, 17)
            )

            // The first draw uses the current progress and refresh values. Later redraws come
            // through `updateVisibility`.
            bindVariantBanner(this,
                viewModel.progress.get(),
                viewModel.refresh.get()
            )
            // The refresh layout asks `canChildScrollUp` on this fragment before it starts a pull
            // gesture.
            mainRefreshLayout.run {
                setOnChildScrollUpCallback(this@ScrollMonitoringFragment)
                setOnRefreshListener(SwipeRefreshAction(this@ScrollMonitoringFragment, 27))

                val variantVal = (this@ScrollMonitoringFragment.viewModel.partnerConfig.get() as RouteSettings?)

                // A partner config with a non-null `linkType` picks the first color resource. A
                // null config, or a null `linkType`, picks the second.
                val refreshColor: Int = if (variantVal?.linkType != null) 2131100501 else 2131100573

                setColorSchemeResources(refreshColor)
                setProgressBackgroundColorSchemeResource(R.color.refresh_progress3)
            }

            // Gives the saved all-sent flag, or false when there is no saved state. Each newly
            // seen scroll view starts with that value.
            val scrolledDown = restoreScrollState(savedInstanceState)

            // `computeIfAbsent` keeps any entry already restored for this id. Only a view missing
            // from saved state is seeded with the all-sent flag. For example, a restored entry
            // `{id: false}` stays false even if the flag is true.
            scrollView?.let { scroll ->
                scrolledViewEvents.computeIfAbsent(scroll.id) { scrolledDown }
                scroll.setOnScrollChangeListener(
                    ScrollChangeListener(
                        scroll,
                        "fullScrollableScreen",
                        this@ScrollMonitoringFragment::monitoringAction
                    )
                )
            }

            // Registered the same way as the full-screen scroll view, under its own screen name.
            val footer: ScrollView? = scrollFooter

            footer?.let { scroll ->
                scrolledViewEvents.computeIfAbsent(scroll.id) { scrolledDown }
                scroll.setOnScrollChangeListener(
                    ScrollChangeListener(
                        scroll,
                        "summaryScrollableScreenFragment",
                        this@ScrollMonitoringFragment::monitoringAction
                    )
                )
            }

            // Registered the same way as the full-screen scroll view, under its own screen name.
            val header: ScrollView? = scrollContent

            header?.let { scroll ->
                scrolledViewEvents.computeIfAbsent(scroll.id) { scrolledDown }
                scroll.setOnScrollChangeListener(
                    ScrollChangeListener(
                        scroll,
                        "hintsScrallableScreenFragment",
                        this@ScrollMonitoringFragment::monitoringAction
                    )
                )
            }

            // Uses the same `linkType` rule as the refresh indicator, so the footer text and the
            // spinner share one color choice.
            val footerVariant = viewModel.partnerConfig.get() as RouteSettings?
            val footerColorRes: Int = if (footerVariant?.linkType != null) 2131100501 else 2131100573
            val footerColor = resources.getColor(footerColorRes, null)

            footerText.setTextColor(footerColor)

            observeBindingLazy(
                viewModel.partnerConfig,
                DashboardCallback(this@ScrollMonitoringFragment, binding, 1)
            )
            observeBindingLazy(
                viewModel.bonusLinkText,
                DashboardCallback(this@ScrollMonitoringFragment, binding, 2)
            )

            composeFooter.run {
                val variant = viewModel.partnerConfig.get() as RouteSettings?

                errorMessageResIdCallback = observeBindingLazy(
                    viewModel.errorMessageResId,
                    CallbackDispatcher(this@ScrollMonitoringFragment, 16)
                )
            }
        }

        return binding.root
    }

    /**
     * Removes the store listener under the lock, then the four kept property callbacks, before the
     * base class tears the view down.
     */
    override fun onDestroyView() {
        synchronized(store.lock) {
            store.dashboardListeners.remove(onDataChangedCallback)
        }

        viewModel.progress.removeOnPropertyChangedCallback(onProgressChangedCallback)
        viewModel.refresh.removeOnPropertyChangedCallback(onRefreshChangedCallback)
        viewModel.isRefreshing.removeOnPropertyChangedCallback(isRefreshingCallback)
        viewModel.errorMessageResId.removeOnPropertyChangedCallback(errorMessageResIdCallback)
        super.onDestroyView()
    }

    override fun onStateChanged(
        isNetworkMatter: Boolean,
        serviceType: ContextService,
        result: Boolean,
    ) {
    }

    /**
     * Both arrays come from the same iteration of a linked map, so index i of the flags array
     * belongs to index i of the ids array. `restoreScrollState` pairs them the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        outState.putBooleanArray(
            MONITORING_SCROLLED_DOWN_EVENT_SENT_KEY,
            scrolledViewEvents.values.toBooleanArray()
        )
        outState.putIntArray(
            MONITORING_SCROLLED_DOWN_VIEWS_KEY,
            scrolledViewEvents.keys.toIntArray()
        )
        outState.putBoolean(
            MONITORING_SCROLLED_DOWN_EVENT_FULL_SENT_KEY,
            areAllMonitoredViewsSent()
        )
    }

    /**
     * The map is restored before the base class restores view state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        restoreScrollState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    // Sends the "scrolled to bottom" event once per monitored view
    private fun monitoringAction(
        viewId: Int,
        canScrollDown: Boolean,
        screenName: String,
    ) {
        // Nothing is sent while the view can still scroll down, or once every monitored view that
        // is present has been reported.
        val firstOption = areAllMonitoredViewsSent()

        if (canScrollDown || firstOption) {
            return
        }

        // Only an entry that is explicitly false sends. An id with no entry is skipped too. After
        // sending, the entry becomes true, so each view reports at most once.
        if (scrolledViewEvents[viewId] != false) {
            return
        }

        ErrorReporter.track(
            "ON_SCREEN_SCROLLED_TO_BOTTOM",
            AnalyticsSource.USER_ACTION,
            mapOf("scrollableScreenFragment" to screenName),
        )
        scrolledViewEvents[viewId] = true
    }

    /**
     * Only ids whose views are found in the current view hierarchy count. An empty result gives
     * false. For example, `{a: true, b: false}` with view b missing gives true.
     */
    fun areAllMonitoredViewsSent(): Boolean {
        val possibleValuesToMonitor = scrolledViewEvents.entries.associate { (viewId, sent) ->
            viewId to sent
        }.filter { (viewId, _) ->
            view?.findViewById<View>(viewId) != null
        }
        return possibleValuesToMonitor.isNotEmpty() && possibleValuesToMonitor.values.all { it }
    }

    /**
     * Pairs saved ids and flags by index. Each entry becomes true if its own flag or the saved
     * all-sent flag was true. For example, ids `[5, 7]`, flags `[true, false]` and an all-sent
     * flag of false give `{5: true, 7: false}`. A null bundle adds nothing and gives false.
     */
    fun restoreScrollState(savedInstanceState: Bundle?): Boolean {
        val sentValues = savedInstanceState?.getBooleanArray(
            MONITORING_SCROLLED_DOWN_EVENT_SENT_KEY
        ) ?: booleanArrayOf()
        val viewIds = savedInstanceState?.getIntArray(
            MONITORING_SCROLLED_DOWN_VIEWS_KEY
        ) ?: intArrayOf()
        val scrolledDown = savedInstanceState?.getBoolean(
            MONITORING_SCROLLED_DOWN_EVENT_FULL_SENT_KEY
        ) ?: false

        for (index in 0 until maxOf(viewIds.size, sentValues.size)) {
            val shouldRestore = sentValues[index] || scrolledDown
            scrolledViewEvents[viewIds[index]] = shouldRestore
        }

        return scrolledDown
    }

    /**
     * Pull-to-refresh starts only from the top: while any monitored scroll view of this screen can
     * still scroll up, the gesture scrolls it instead.
     */
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean =
        scrolledViewEvents.keys.any { view?.findViewById<View>(it)?.canScrollVertically(-1) == true }

    /**
     * Redraws the header banner with the new loading and refresh state.
     */
    override fun updateVisibility(binding: AbstractScreenBinding, isLoading: Boolean, needsRefresh: Boolean) =
        bindVariantBanner(binding, isLoading, needsRefresh)

    /** A loaded dashboard brings new hints, so the hint list is drawn again. */
    override fun onDashboardLoaded(binding: AbstractScreenBinding) = bindHintList(binding)

    /**
     * Scroll changes reported through the `BannerHost` interface go through the same once-per-view
     * check.
     */
    override fun onScrollPositionChanged(viewId: Int, canScrollDown: Boolean, screenName: String) =
        monitoringAction(viewId, canScrollDown, screenName)

    /**
     * Attaches the view model's hint adapter to the content layout. It runs at view creation and
     * again each time the dashboard loads.
     */
    fun bindHintList(binding: AbstractScreenBinding) {
        viewModel.hintsAdapter.attach(
            binding.contentLayout,
            CallbackAdapter(this, 3)
        )
    }

    /**
     * Reads the partner config at call time and sets new Compose content on the header, so each
     * call fully replaces the banner.
     */
    fun bindVariantBanner(
        binding: AbstractScreenBinding,
        isLoading: Boolean,
        needsRefresh: Boolean,
    ) {
        val variant = viewModel.partnerConfig.get() as RouteSettings?
        with(binding.composeHeader) {
            setScreenContent {
                    ComposeBannerContent(
                        isLoading,
                        needsRefresh,
                        variant,
                        this@ScrollMonitoringFragment
                    ).invoke(runtime.Composer.of(currentComposer), 0)
            }
        }
    }

    /**
     * Bundle keys used by `onSaveInstanceState` and `restoreScrollState`. Writer and reader must
     * use the same names.
     */
    companion object {
        private const val MONITORING_SCROLLED_DOWN_EVENT_FULL_SENT_KEY =
            "monitoring.scrolled.down.event.full.sent.key"
        private const val MONITORING_SCROLLED_DOWN_EVENT_SENT_KEY =
            "monitoring.scrolled.down.event.sent"
        private const val MONITORING_SCROLLED_DOWN_VIEWS_KEY =
            "monitoring.scrolled.down.views"
    }
}
