package app.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import app.cache.scope.NcsScope
import org.koin.core.component.KoinScopeComponent as ScopeComponent
import org.koin.core.scope.Scope
import app.ui.ObservableCallback
import app.ui.ObservableCallback as ViewCollapseDetector
import concurrent.executors.MainThreadExecutor as MapPointsRefreshJob
import app.map.MapScreenCallbacks as IbContext
import app.map.MapMenuPagerAdapter as PanelPagerAdapter
import app.map.MenuClickListener as ClickBlockingLambda
import app.map.TabCallbacks as LambdaGem
import app.map.ViewAttachListener as ScrollListener

internal class MapBottomPanel(context: Context) : RelativeLayout(context, null), ScopeComponent {
    override val scope: Scope by lazy { GeometryList.scope() }
    /**
     * Resolved lazily from the panel scope on first use, so the scope must be ready before any
     * click or size update.
     */
    private val viewModel: IbContext by scope.let { panelScope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GeometryList.resolve(panelScope, IbContext::class) as IbContext
        }
    }
    private val sourceSquarePair: MapPointsRefreshJob = MapPointsRefreshJob()
    /** Runs the pager updates on the main thread, whatever thread reported the change. */
    @JvmField
    val executor: MapPointsRefreshJob = sourceSquarePair

    /** Where the panel's page updates are posted: run on the main thread through [executor]. */
    @JvmField
    val resultBus: PanelUpdateBus = PanelUpdateBus(sourceSquarePair)
    private val panelContainer: LinearLayout
    internal lateinit var pagerAdapter: PanelPagerAdapter
    internal lateinit var menuPtrLong: ViewCollapseDetector
    internal lateinit var safeToColorFlow: ViewCollapseDetector
    /** Observer of the view model's selected page while attached (ViewAttachListener kind 0). */
    @JvmField
    var presenter: ObservableCallback? = null
    /** Observer of the view model's pages while attached. */
    @JvmField
    var mapPresenter: ObservableCallback? = null
    @JvmField
    var panelContext: Context? = null
    /** Set to rebuild the pager's pages on the next update even when the items did not change. */
    @JvmField
    var forceRebuild: Boolean = false
    internal var isActive: Boolean
    private var menuPtrInt: Int? = null

    /** An item count whose panel size waits for the panel to be attached; cleared once applied. */
    @JvmField
    var pendingSize: Int? = null

    /** [pendingSize] under the name the pager update reads and stores it by. */
    var itemCount: Int?
        get() = pendingSize
        set(value) {
            pendingSize = value
        }

    init {
        val view: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(2131558748, this, true)
        val imageButton = findViewById<View>(com.welrira.R.id.map_bottom_panel_close)
        val actionButton = findViewById<View>(2131362125)
        // Close and action buttons share one listener type, told apart by the index 0 or 1.
        imageButton.setOnClickListener(ClickBlockingLambda(this, 0))
        actionButton.setOnClickListener(ClickBlockingLambda(this, 1))
        // Panel starts active as soon as it is built.
        this.isActive = true
        panelContainer = view.findViewById(2131362600)
        val viewPager = view.findViewById<View>(com.welrira.R.id.recycler_view_pager) as ViewPager
        viewPager.addOnPageChangeListener(LambdaGem(this, 0))
        // Listener is bound to the pager and inflated view, so its work runs when the panel is
        // attached to a window.
        addOnAttachStateChangeListener(ScrollListener(this, context, viewPager, view, 0))
    }

    internal companion object {
        // Sizes the panel container by the number of shown items: 1 to 4 items get the compact size.
        internal fun updatePanelSize(mapBottomPanel: MapBottomPanel, size: Int, context: Context) {
            val panelwh = context.resources.getDimensionPixelSize(2131166494)
            val panelwb = context.resources.getDimensionPixelSize(2131166495)
            val panelh = context.resources.getDimensionPixelSize(2131166491)
            val panelb = context.resources.getDimensionPixelSize(2131166496)

            val panelContainerPram = mapBottomPanel.panelContainer
            if (size in 1..4) {
                // Layout params are changed in place and set again so the view requests a new
                // layout.
                panelContainerPram.layoutParams = panelContainerPram.layoutParams.apply {
                    height = panelwh
                    width = panelwb
                }
            } else {
                panelContainerPram.layoutParams = panelContainerPram.layoutParams.apply {
                    height = panelh
                    width = panelb
                }
            }
            // Cleared after every resize, whichever size was applied.
            mapBottomPanel.menuPtrInt = null
            mapBottomPanel.pendingSize = null
        }

        @JvmStatic
        fun onCloseClicked(mapBottomPanel: MapBottomPanel) {
            // Closing and the action button both show routes, so the two buttons act the same.
            mapBottomPanel.viewModel.showRoutes()
        }

        internal fun onActionClicked(mapBottomPanel: MapBottomPanel) {
            mapBottomPanel.viewModel.showRoutes()
        }

        /** The expand button (index 1 of the panel's buttons): the same as [onActionClicked]. */
        @JvmStatic
        fun onExpandClicked(mapBottomPanel: MapBottomPanel) {
            onActionClicked(mapBottomPanel)
        }

        /** Sizes the panel for the given item count ([updatePanelSize]). */
        @JvmStatic
        fun applyPanelSize(mapBottomPanel: MapBottomPanel, size: Int, context: Context) {
            updatePanelSize(mapBottomPanel, size, context)
        }

        /** The pager got a new item count: the panel is sized for it. */
        @JvmStatic
        fun onItemCountChanged(mapBottomPanel: MapBottomPanel, size: Int, context: Context) {
            updatePanelSize(mapBottomPanel, size, context)
        }

        @JvmStatic
        fun viewModelOf(mapBottomPanel: MapBottomPanel): IbContext {
            return mapBottomPanel.viewModel
        }
    }
}
