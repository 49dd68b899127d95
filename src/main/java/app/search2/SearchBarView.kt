/*
 * Implements a search bar view whose widgets mirror a SearchViewModel resolved from the Koin scope
 * named "MAP". On attach it sets up the editor, the shortcut grid and the suggestion list. It also
 * registers observers on the view model's observable fields and suggestion list, and launches a
 * coroutine in viewScope. On detach it removes those registrations and cancels that job, so attach
 * and detach must come in pairs. The companion's static functions turn view-model flags and screen
 * orientation into visibility, icons, margins and widths, and forward clicks, focus changes and
 * editor actions back to the view model. The instance methods rebuild panel size, constraints and
 * empty-state text from the suggestion list.
 */
package app.search2

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.scope.NcsScope
import app.ui.binding2.SearchScreenBinding
import org.koin.core.scope.Scope as CoroutineScopeType
import org.koin.core.component.KoinScopeComponent as ScopeComponent
import app.helpers.SearchHelpers
import app.log.ReleaseLogHolder
import app.navigation.ServiceLocator
import app.permission.KeyboardVisibilityListener
import app.poi.PoiProvider
import app.presenter.SearchViewModel
import app.search.DashboardObserver
import app.settings.servicetime.ItemClickHandler
import app.settings.servicetime.MultiTypeAdapter
import app.support.DateFormatter
import app.ui.ObservableCallback
import app.ui2.DrawableResolver
import app.util2.InteropUtils
import app.util4.AppHelpers
import com.welrira.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SearchBarView(context: Context, index: Int) : ConstraintLayout(context, null), ScopeComponent {

    /**
     * Looked up lazily, but the delegates below read it while the view is being constructed, so
     * the "MAP" scope must be resolvable at construction time.
     */
    override val scope: CoroutineScopeType by lazy { org.koin.java.KoinJavaComponent.getKoin().getScope("MAP") }

    /**
     * Only the first access calls scope.get; the SYNCHRONIZED lazy then keeps that one instance
     * for the life of this view.
     */
    private val searchBarViewModel: SearchViewModel by scope.let { owner ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { owner.get<SearchViewModel>() }
    }

    /**
     * Passed to both the shortcut adapter and the suggestion adapter, so both draw their images
     * through the same resolver.
     */
    private val imageCache: DrawableResolver by scope.let { owner ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { owner.get<DrawableResolver>() }
    }

    /**
     * Handed to both adapters together with imageCache when they load items.
     */
    private val remoteDataProvider: PoiProvider by scope.let { owner ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { owner.get<PoiProvider>() }
    }

    /**
     * Inflated with attachToParent true, so the screen's views become children of this
     * ConstraintLayout as soon as the view is constructed.
     */
    @JvmField
    val binding: SearchScreenBinding =
        SearchScreenBinding.inflate(AppHelpers.layoutInflater(context), this, true)
    /**
     * Dispatchers.Main.immediate runs coroutine code at once when it is already on the main thread
     * instead of posting it, so work launched from onAttachedToWindow can touch views directly.
     */
    @JvmField
    val viewScope = NcsScope(Dispatchers.Main.immediate)
    /**
     * Added to the suggestions list on attach and removed on detach; the same instance must be
     * used for both calls.
     */
    private val dashboardObserver = DashboardObserver(this, 1)
    /**
     * Passed to SuggestionAdapter as its shortcut callback when the adapter is created in
     * onAttachedToWindow.
     */
    private val shortcutCallback = SearchClickListener(this)
    /**
     * A separate instance passed as the adapter's suggestion callback.
     */
    private val suggestionCallback = SearchClickListener(this)

    /**
     * Pixel size given by setSize. Both values stay 0 until setSize is called, and applyPanelSize
     * uses them only while nameState or iconState is true.
     */
    private var panelWidth: Int = 0
    private var panelHeight: Int = 0
    /**
     * Created in onAttachedToWindow only when the context is an Activity; otherwise it stays null,
     * so readers must handle null.
     */
    @JvmField
    var activityHelper: KeyboardVisibilityListener? = null
    /**
     * The coroutine started on attach; detach cancels it and clears the field.
     */
    private var mainJob: Job? = null

    /**
     * Kept so that detach can remove the very watcher instance that attach added.
     */
    private var searchTextWatcher: TextWatcherAdapter? = null

    /**
     * Each handle returned by observing one view-model field is stored so onDetachedFromWindow can
     * unregister it from that same field and then clear it.
     */
    private var searchActiveLive: ObservableCallback? = null
    private var searchPanelLive: ObservableCallback? = null
    private var resultsVisibleLive: ObservableCallback? = null
    private var pendingLive: ObservableCallback? = null
    private var loadingLive: ObservableCallback? = null
    private var hasResultsLive: ObservableCallback? = null
    private var isFilterLive: ObservableCallback? = null
    private var voiceActiveLive: ObservableCallback? = null
    private var isMapLive: ObservableCallback? = null
    private var queryLive: ObservableCallback? = null
    private var mapSearchLive: ObservableCallback? = null
    private var mapSearchFlowLive: ObservableCallback? = null

    /**
     * Both adapters are lateinit: they are assigned in onAttachedToWindow (shortcutsAdapter
     * through refreshShortcuts), and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shortcutsAdapter: MultiTypeAdapter
    lateinit var mainAdapter: SuggestionAdapter

    init {
        ReleaseLogHolder.releaseLog.debug("MSBCL init $this")
    }

    // Handlers invoked by the listener and observer classes attached to this view.
    companion object {

        /** The view model behind this bar, for the Java listeners that forward input to it. */
        @JvmStatic
        fun getViewModel(searchBar: SearchBarView): SearchViewModel = searchBar.searchBarViewModel

        /**
         * The frame is GONE (8) only when back mode is off and the menu is hidden. Back mode on
         * keeps it VISIBLE (0) whatever menuHiddenState holds.
         */
        @JvmStatic
        fun updateMenuButtonFrameVisibility(searchBar: SearchBarView) {
            val visibility = if (!searchBar.searchBarViewModel.backModeState.get() &&
                searchBar.searchBarViewModel.menuHiddenState.get()) 8 else 0
            searchBar.binding.firstFrameLayout.visibility = visibility
        }

        /**
         * Chooses between two drawable resources by backModeState alone.
         */
        @JvmStatic
        fun updateMenuButtonIcon(searchBar: SearchBarView) {
            val icon = if (searchBar.searchBarViewModel.backModeState.get()) 2131231296 else 2131231212
            searchBar.binding.firstImageButton.setImageResource(icon)
        }

        /**
         * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so this divider shows only in
         * landscape while stateHolder is true. firstView is nullable in the binding, and the safe
         * call skips the update when the view is absent.
         */
        @JvmStatic
        fun updateLandscapeDividerVisibility(searchBar: SearchBarView) {
            val configuration = searchBar.resources.configuration
            val visible = configuration != null && configuration.orientation == 2 &&
                searchBar.searchBarViewModel.stateHolder.get()
            searchBar.binding.firstView?.visibility = if (visible) 0 else 8
        }

        /**
         * The background color is chosen from two color resources by nameState; getColor with a
         * null theme resolves the color without theme attributes.
         */
        @JvmStatic
        fun updateMapAreaBackground(searchBar: SearchBarView) {
            val color = if (searchBar.searchBarViewModel.nameState.get()) {
                searchBar.resources.getColor(2131100553, null)
            } else {
                searchBar.resources.getColor(2131100759, null)
            }
            searchBar.binding.secondConstraintLayout.setBackgroundColor(color)
        }

        /**
         * setText notifies the text watchers registered in onAttachedToWindow. Comparing first
         * avoids pushing text back into the editor when it already matches the view model's query.
         */
        @JvmStatic
        fun updateQueryText(searchBar: SearchBarView) {
            val binding = searchBar.binding
            if (binding.autoCompleteTextView.text.toString() != searchBar.searchBarViewModel.queryState.get()) {
                val text = searchBar.searchBarViewModel.queryState.get() as CharSequence?
                binding.autoCompleteTextView.setText(text)
            }
        }

        /**
         * Portrait: the image view follows routeState. Landscape: it also needs iconState to be
         * false. Example: routeState true and iconState true gives VISIBLE in portrait and GONE in
         * landscape.
         */
        @JvmStatic
        fun updateRouteButtonVisibility(searchBar: SearchBarView) {
            val configuration = searchBar.resources.configuration
            val visible = if (configuration != null && configuration.orientation == 2) {
                searchBar.searchBarViewModel.routeState.get() && !searchBar.searchBarViewModel.iconState.get()
            } else {
                searchBar.searchBarViewModel.routeState.get()
            }
            searchBar.binding.imageView.visibility = if (visible) 0 else 8
        }

        /**
         * Both orientations need stateHolder and addressState false; portrait also needs iconState
         * false. Example: with all three false the view is VISIBLE; with only iconState true it is
         * GONE in portrait and still VISIBLE in landscape.
         */
        @JvmStatic
        fun updateNoSearchResultsVisibility(searchBar: SearchBarView) {
            val configuration = searchBar.resources.configuration
            val visible = if (configuration != null && configuration.orientation == 2) {
                !searchBar.searchBarViewModel.stateHolder.get() && !searchBar.searchBarViewModel.addressState.get()
            } else {
                !searchBar.searchBarViewModel.iconState.get() && !searchBar.searchBarViewModel.stateHolder.get() &&
                    !searchBar.searchBarViewModel.addressState.get()
            }
            searchBar.binding.noSearchResultsView.visibility = if (visible) 0 else 8
        }

        /**
         * Visible only when both nameState and iconState are false; secondView is nullable, so the
         * update is skipped when the view is absent.
         */
        @JvmStatic
        fun updatePortraitDividerVisibility(searchBar: SearchBarView) {
            val visibility = if (!searchBar.searchBarViewModel.nameState.get() &&
                !searchBar.searchBarViewModel.iconState.get()) 0 else 8
            searchBar.binding.secondView?.visibility = visibility
        }

        @JvmStatic
        fun updateAddressPanelVisibility(searchBar: SearchBarView) {
            val visibility = if (searchBar.searchBarViewModel.addressState.get()) 0 else 8
            searchBar.binding.textView.visibility = visibility
        }

        /**
         * Chooses between two drawable resources by voiceActiveState.
         */
        @JvmStatic
        fun updateVoiceButtonIcon(searchBar: SearchBarView) {
            val icon = if (searchBar.searchBarViewModel.voiceActiveState.get()) 2131231591 else 2131231985
            searchBar.binding.secondImageButton.setImageResource(icon)
        }

        /**
         * The parent of secondFrameLayout can give it LinearLayout or ConstraintLayout params, so
         * the type is checked before the margin is written. Any other params type makes the final
         * cast throw ClassCastException.
         */
        @JvmStatic
        fun updateSearchBarTopMargin(searchBar: SearchBarView) {
            val dimensionPixelSize = if (searchBar.searchBarViewModel.stateHolder.get()) {
                searchBar.resources.getDimensionPixelSize(2131166088)
            } else {
                searchBar.resources.getDimensionPixelSize(2131166078)
            }
            val view = searchBar.binding.secondFrameLayout
            if (view.layoutParams is LinearLayout.LayoutParams) {
                (view.layoutParams as LinearLayout.LayoutParams).topMargin = dimensionPixelSize
                return
            }
            (view.layoutParams as ConstraintLayout.LayoutParams).topMargin = dimensionPixelSize
        }

        /**
         * Landscape with iconState and nameState both false gives the screen width minus twice one
         * dimension: for example, 1920 px minus 2 × 48 px gives 1824 px. Landscape with
         * stateHolder true gives 0, which is MATCH_CONSTRAINT for ConstraintLayout params. Every
         * other case gives -1, MATCH_PARENT.
         */
        @JvmStatic
        fun updateSearchBarWidth(searchBar: SearchBarView) {
            val configuration = searchBar.resources.configuration
            val width: Int
            if (configuration != null && configuration.orientation == 2 &&
                !searchBar.searchBarViewModel.iconState.get() && !searchBar.searchBarViewModel.nameState.get()) {
                width = searchBar.resources.displayMetrics.widthPixels -
                    searchBar.resources.getDimensionPixelSize(2131166828) * 2
            } else {
                val configuration1 = searchBar.resources.configuration
                width = if (configuration1 != null && configuration1.orientation == 2 &&
                    searchBar.searchBarViewModel.stateHolder.get()) 0 else -1
            }
            val view = searchBar.binding.secondFrameLayout
            if (view.layoutParams is LinearLayout.LayoutParams) {
                (view.layoutParams as LinearLayout.LayoutParams).width = width
                return
            }
            (view.layoutParams as ConstraintLayout.LayoutParams).width = width
        }

        /**
         * stateHolder true takes one dimension in any orientation. Otherwise landscape and
         * portrait each use their own dimension, and the result is written through whichever
         * params type thirdConstraintLayout has.
         */
        @JvmStatic
        fun updateContentTopMargin(searchBar: SearchBarView) {
            val dimensionPixelSize: Int
            if (searchBar.searchBarViewModel.stateHolder.get()) {
                dimensionPixelSize = searchBar.resources.getDimensionPixelSize(2131166085)
            } else {
                val configuration = searchBar.resources.configuration
                dimensionPixelSize = if (configuration != null && configuration.orientation == 2) {
                    searchBar.resources.getDimensionPixelSize(2131166078)
                } else {
                    searchBar.resources.getDimensionPixelSize(2131165498)
                }
            }
            val view = searchBar.binding.thirdConstraintLayout
            if (view.layoutParams is LinearLayout.LayoutParams) {
                (view.layoutParams as LinearLayout.LayoutParams).topMargin = dimensionPixelSize
                return
            }
            (view.layoutParams as ConstraintLayout.LayoutParams).topMargin = dimensionPixelSize
        }

        /**
         * Portrait shows the content whenever nameState is true. Landscape also needs iconState
         * and routeState to be false.
         */
        @JvmStatic
        fun updateContentVisibility(searchBar: SearchBarView) {
            val configuration = searchBar.resources.configuration
            val visible = if (configuration != null && configuration.orientation == 2) {
                searchBar.searchBarViewModel.nameState.get() && !searchBar.searchBarViewModel.iconState.get() &&
                    !searchBar.searchBarViewModel.routeState.get()
            } else {
                searchBar.searchBarViewModel.nameState.get()
            }
            searchBar.binding.thirdConstraintLayout.visibility = if (visible) 0 else 8
        }

        /**
         * The view model is told only when focus actually changes, along with the editor's current
         * text. Repeated reports of the same focus state are ignored.
         */
        @JvmStatic
        fun onEditorFocusChanged(searchBar: SearchBarView, hasFocus: Boolean) {
            if (searchBar.searchBarViewModel.editorFocusState.get() != hasFocus) {
                searchBar.searchBarViewModel.editorFocusState.set(hasFocus)
                searchBar.searchBarViewModel.onFocusChanged(searchBar.binding.autoCompleteTextView.text.toString(), hasFocus)
            }
        }

        @JvmStatic
        fun onActionButtonClicked(searchBar: SearchBarView) {
            searchBar.searchBarViewModel.onAction()
        }

        /**
         * Sends the editor's text as it is at the moment of the call, not the view model's
         * queryState.
         */
        @JvmStatic
        fun onQueryConfirmed(searchBar: SearchBarView) {
            searchBar.searchBarViewModel.confirmQuery(searchBar.binding.autoCompleteTextView.text.toString())
        }

        /**
         * Acts only when the view model still records focus. It sets the flag to false before
         * calling SearchHelpers, so a second call does nothing.
         */
        @JvmStatic
        fun clearEditorFocus(searchBar: SearchBarView) {
            if (searchBar.searchBarViewModel.editorFocusState.get()) {
                searchBar.searchBarViewModel.editorFocusState.set(false)
                SearchHelpers.onEditorFocusCleared(searchBar.searchBarViewModel)
            }
        }

        /**
         * The same button acts as back in back mode and as menu otherwise, which matches the icon
         * chosen in updateMenuButtonIcon.
         */
        @JvmStatic
        fun onMenuButtonClicked(searchBar: SearchBarView) {
            if (searchBar.searchBarViewModel.backModeState.get()) {
                searchBar.searchBarViewModel.navigateBack()
                return
            }
            searchBar.searchBarViewModel.openMenu()
        }

        /**
         * Returning false leaves other actions to the default handling; returning true marks the
         * search as handled. view must not be null, because the !! throws otherwise.
         */
        @JvmStatic
        fun onEditorAction(searchBar: SearchBarView, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // 3 is the IME search action
            if (actionId != 3 && !DateFormatter.isEnterKey(event)) {
                return false
            }
            val searchBarViewModel = searchBar.searchBarViewModel
            searchBarViewModel.search(view!!.text.toString())
            return true
        }

        /**
         * Toggles voice input: a second click while voice is active stops it instead of starting
         * another session.
         */
        @JvmStatic
        fun onVoiceButtonClicked(searchBar: SearchBarView) {
            if (searchBar.searchBarViewModel.voiceActiveState.get()) {
                searchBar.searchBarViewModel.stopVoiceInput()
                return
            }
            searchBar.searchBarViewModel.startVoiceInput()
        }

        /**
         * Same check and steps as clearEditorFocus, so it is likewise a no-op when the editor is
         * not marked focused.
         */
        @JvmStatic
        fun dropEditorFocus(searchBar: SearchBarView) {
            if (searchBar.searchBarViewModel.editorFocusState.get()) {
                searchBar.searchBarViewModel.editorFocusState.set(false)
                SearchHelpers.onEditorFocusCleared(searchBar.searchBarViewModel)
            }
        }

        /**
         * position indexes shortcutsAdapter. The item there must be a non-null ShortcutItem, since
         * the !! and the cast throw otherwise.
         */
        @JvmStatic
        fun onShortcutClicked(searchBar: SearchBarView, position: Int) {
            val item = searchBar.shortcutsAdapter.getItem(position)!! as ShortcutItem
            searchBar.searchBarViewModel.onShortcutSelected(item.shortcut)
        }

        /**
         * The progress bar follows resultsIndicatorState: VISIBLE (0) when true, GONE (8) when
         * false.
         */
        @JvmStatic
        fun updateResultsIndicatorVisibility(searchBar: SearchBarView) {
            val visibility = if (searchBar.searchBarViewModel.resultsIndicatorState.get()) 0 else 8
            searchBar.binding.progressBar.visibility = visibility
        }

        /**
         * Makes the same three-way dimension choice as updateContentTopMargin, but applies it to
         * firstConstraintLayout.
         */
        @JvmStatic
        fun updateResultsPanelTopMargin(searchBar: SearchBarView) {
            val dimensionPixelSize: Int
            if (searchBar.searchBarViewModel.stateHolder.get()) {
                dimensionPixelSize = searchBar.resources.getDimensionPixelSize(2131166085)
            } else {
                val configuration = searchBar.resources.configuration
                dimensionPixelSize = if (configuration != null && configuration.orientation == 2) {
                    searchBar.resources.getDimensionPixelSize(2131166078)
                } else {
                    searchBar.resources.getDimensionPixelSize(2131165498)
                }
            }
            val view = searchBar.binding.firstConstraintLayout
            if (view.layoutParams is LinearLayout.LayoutParams) {
                (view.layoutParams as LinearLayout.LayoutParams).topMargin = dimensionPixelSize
                return
            }
            (view.layoutParams as ConstraintLayout.LayoutParams).topMargin = dimensionPixelSize
        }

        /**
         * The results panel is shown only while iconState is true.
         */
        @JvmStatic
        fun updateResultsPanelVisibility(searchBar: SearchBarView) {
            val visibility = if (searchBar.searchBarViewModel.iconState.get()) 0 else 8
            searchBar.binding.firstConstraintLayout.visibility = visibility
        }
    }

    /**
     * With onlyIfEmpty true, an adapter that already holds items is kept. Because the check reads
     * the lateinit adapter, true must not be passed before the first attach. Otherwise a new
     * adapter replaces the old one, loads its items and gets a fresh click handler.
     */
    fun refreshShortcuts(onlyIfEmpty: Boolean) {
        if (onlyIfEmpty) {
            if (shortcutsAdapter.count != 0) return
        }
        val view = binding.gridView
        shortcutsAdapter = MultiTypeAdapter(context)
        view.adapter = shortcutsAdapter
        shortcutsAdapter.loadItems(imageCache, remoteDataProvider)
        view.onItemClickListener = ItemClickHandler(this, 1)
    }

    /**
     * Stores the size for later recomputation as well as applying it now, so applyPanelSize can
     * restore it after the panel has been switched to wrap content.
     */
    fun setSize(width: Int, height: Int) {
        ReleaseLogHolder.releaseLog.debug("MSBCL sMAH $width, $height")
        this.panelWidth = width
        this.panelHeight = height
        this.applyPanelSize()
    }

    /**
     * Example: after setSize(600, 400), nameState true gives a 600×400 panel, while nameState and
     * iconState both false give WRAP_CONTENT (-2) in both directions. requestLayout is needed
     * because the params are changed in place.
     */
    fun applyPanelSize() {
        val layout = binding.secondConstraintLayout.layoutParams
        if (!searchBarViewModel.nameState.get() && !searchBarViewModel.iconState.get()) {
            layout.width = -2
            layout.height = -2
        } else {
            layout.width = panelWidth
            layout.height = panelHeight
        }
        binding.secondConstraintLayout.requestLayout()
    }

    /**
     * The constraint set is copied from the live layout, so only the bottom constraint of view
     * 2131362907 changes. It is cleared when there are no suggestions, and pinned to the parent's
     * bottom otherwise.
     */
    fun updateShortcutsConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.thirdConstraintLayout)
        if (searchBarViewModel.suggestions.isEmpty()) {
            constraintSet.clear(2131362907, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(2131362907, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        }
        constraintSet.applyTo(binding.thirdConstraintLayout)
    }

    /**
     * Horizontal mode needs both a non-empty suggestion list and horizontalLayoutState true; an
     * empty list always forces it off.
     */
    fun updateHorizontal() {
        this.binding.noSearchResultsView.setHorizontal(
            !this.searchBarViewModel.suggestions.isEmpty() && this.searchBarViewModel.horizontalLayoutState.get()
        )
    }

    /**
     * An empty suggestion list selects search_panel_error_routing, and a non-empty one selects
     * error_search_nodata.
     */
    fun updateEmptyMessage() {
        this.binding.noSearchResultsView.setMessage(if (this.searchBarViewModel.suggestions.isEmpty())
            this.resources.getString(R.string.search_panel_error_routing) else this.resources.getString(
            R.string.error_search_nodata
        ))
    }

    /**
     * Passes true to setResult when the suggestion list is empty.
     */
    fun updateNoResultsVisibility() {
        this.binding.noSearchResultsView.setResult(this.searchBarViewModel.suggestions.isEmpty())
    }

    /**
     * When suggestions are empty, view 2131363397 has its bottom tied to the parent's top.
     * Otherwise its bottom sits on the top of view 2131362907, so it stacks above that view.
     */
    fun updateSuggestionsConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.thirdConstraintLayout)
        if (searchBarViewModel.suggestions.isEmpty()) {
            constraintSet.connect(2131363397, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        } else {
            constraintSet.connect(2131363397, ConstraintSet.BOTTOM, 2131362907, ConstraintSet.TOP, 0)
        }
        constraintSet.applyTo(binding.thirdConstraintLayout)
    }

    /**
     * Order matters here. The view model refreshes before the list callback is added, and both
     * adapters are built before the update methods run. The observers and the coroutine are
     * registered last, and every registration made here is undone in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        ReleaseLogHolder.releaseLog.debug("MSBCL oATW $this")
        this.searchBarViewModel.onRefresh()
        this.searchBarViewModel.suggestions.addOnListChangedCallback(this.dashboardObserver)
        if (context is Activity) {
            this.activityHelper = KeyboardVisibilityListener(context as Activity)
        }
        // IME_FLAG_NO_EXTRACT_UI | IME_ACTION_SEARCH
        binding.autoCompleteTextView.imeOptions = 268435459
        val editor = binding.autoCompleteTextView
        editor.setHint(R.string.searchpoi_origin_hint)
        // An AutoCompleteTextView threshold of 1 starts offering completions after a single typed
        // character.
        editor.threshold = 1
        editor.onFocusChangeListener = FocusChangeHandler(this, 0)
        editor.setOnEditorActionListener(EditorActionHandler(this, 0))
        binding.gridView.setOnTouchListener(ViewTouchHandler(this, 1))
        this.mapSearchLive = InteropUtils.observeBindingLazy(this.searchBarViewModel.pointState, ViewModelEventListener(this, 6))
        // Passing false always rebuilds the shortcut adapter, and this first call initialises the
        // lateinit field.
        this.refreshShortcuts(false)
        val recycler = binding.recyclerView
        // A new suggestion adapter is built on every attach; any existing suggestions are shown
        // right away so a re-attached view is not blank.
        this.mainAdapter = SuggestionAdapter(context, this.imageCache, this.remoteDataProvider, this.shortcutCallback, this.suggestionCallback)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = this.mainAdapter
        recycler.setOnTouchListener(ViewTouchHandler(this, 0))
        if (!this.searchBarViewModel.suggestions.isEmpty()) {
            this.mainAdapter.showSuggestions(this.searchBarViewModel.suggestions)
        }
        this.updateNoResultsVisibility()
        this.updateEmptyMessage()
        this.updateSuggestionsConstraints()
        this.updateShortcutsConstraints()
        this.updateHorizontal()
        // The watcher is stored in searchTextWatcher because removeTextChangedListener needs the
        // same instance.
        val textAdapter = TextWatcherAdapter(this, 0)
        editor.addTextChangedListener(textAdapter)
        this.searchTextWatcher = textAdapter
        this.searchActiveLive = InteropUtils.observeBindingNow(this.searchBarViewModel.iconState, ViewModelEventListener(this, 8))
        this.searchPanelLive = InteropUtils.observeBindingNow(this.searchBarViewModel.nameState, ViewModelEventListener(this, 9))
        this.resultsVisibleLive = InteropUtils.observeBindingNow(this.searchBarViewModel.stateHolder, ViewModelEventListener(this, 10))
        this.pendingLive = InteropUtils.observeBindingNow(this.searchBarViewModel.backModeState, ViewModelEventListener(this, 11))
        this.loadingLive = InteropUtils.observeBindingNow(this.searchBarViewModel.menuHiddenState, ViewModelEventListener(this, 0))
        this.hasResultsLive = InteropUtils.observeBindingNow(this.searchBarViewModel.resultsIndicatorState, ViewModelEventListener(this, 1))
        this.isFilterLive = InteropUtils.observeBindingNow(this.searchBarViewModel.addressState, ViewModelEventListener(this, 2))
        this.voiceActiveLive = InteropUtils.observeBindingNow(this.searchBarViewModel.voiceActiveState, ViewModelEventListener(this, 3))
        this.isMapLive = InteropUtils.observeBindingNow(this.searchBarViewModel.routeState, ViewModelEventListener(this, 4))
        this.queryLive = InteropUtils.observeBindingNow(this.searchBarViewModel.queryState, ViewModelEventListener(this, 5))
        // The returned job is kept in mainJob so detach can cancel it.
        this.mainJob = NcsScope.launchInScope(this.viewScope, null, RefreshDataCoroutine(this, null), 3)
        val clickListener = ToolbarClickListener(this, 2)
        binding.imageView.setOnClickListener(clickListener)
        val reportListener = ToolbarClickListener(this, 3)
        binding.noSearchResultsView.setOnReportListener(reportListener)
        this.mapSearchFlowLive = InteropUtils.observeBindingNow(this.searchBarViewModel.editorFocusState, ViewModelEventListener(this, 7))
    }

    /**
     * Each stored handle is unregistered from the field it was added to and then set to null, so a
     * second detach finds nothing left to remove.
     */
    override fun onDetachedFromWindow() {
        ReleaseLogHolder.releaseLog.debug("MSBCL oDFW $this")
        this.mapSearchFlowLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.editorFocusState, it)
            this.mapSearchFlowLive = null
        }
        this.queryLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.queryState, it)
            this.queryLive = null
        }
        this.isMapLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.routeState, it)
            this.isMapLive = null
        }
        this.voiceActiveLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.voiceActiveState, it)
            this.voiceActiveLive = null
        }
        this.isFilterLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.addressState, it)
            this.isFilterLive = null
        }
        this.hasResultsLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.resultsIndicatorState, it)
            this.hasResultsLive = null
        }
        this.loadingLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.menuHiddenState, it)
            this.loadingLive = null
        }
        this.pendingLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.backModeState, it)
            this.pendingLive = null
        }
        this.resultsVisibleLive?.let {
            DateFormatter.unobserve(this.searchBarViewModel.stateHolder, it)
            this.resultsVisibleLive = null
        }
        this.searchPanelLive?.let {
            // The nameState and iconState handles are removed straight from the observable fields
            // with removeOnPropertyChangedCallback instead of through DateFormatter.unobserve.
            this.searchBarViewModel.nameState.removeOnPropertyChangedCallback(it)
            this.searchPanelLive = null
        }
        this.searchActiveLive?.let {
            this.searchBarViewModel.iconState.removeOnPropertyChangedCallback(it)
            this.searchActiveLive = null
        }
        this.searchBarViewModel.suggestions.removeOnListChangedCallback(this.dashboardObserver)
        binding.autoCompleteTextView.removeTextChangedListener(this.searchTextWatcher)
        binding.autoCompleteTextView.onFocusChangeListener = null
        this.mapSearchLive?.let {
            this.searchBarViewModel.pointState.removeOnPropertyChangedCallback(it)
        }
        // Only mainJob is cancelled here; viewScope itself is not cancelled by this method.
        this.mainJob?.cancel(null)
        this.mainJob = null
    }

    /**
     * Returning true consumes every touch that reaches the bar, so taps on its empty areas are not
     * passed on to views behind it.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return true
    }

}
