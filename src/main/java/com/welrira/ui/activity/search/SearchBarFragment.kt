/*
 * Abstract base for a search bar panel: a subclass hands in a root view, and the base wires its
 * query editor, left and right buttons, shortcut grid, suggestion list and no-results view to a
 * SearchViewModel taken from the Koin scope. Data flows from the view model's observables into the
 * views: point list inserts and removals refill the main adapter, while shortcut and mode changes
 * call the subclass's onRootChanged. User input flows back as view model calls. Editor-focus and
 * keyboard observers are set once in initialize, but the list, shortcut and mode observers are
 * added in onResume and dropped in onPause, so initialize must run before the fragment resumes.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.welrira.ui.activity.search

import app.search4.Shortcut as SearchArea
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.GridView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b6.SuggestionStore
import com.mapbox.mapboxsdk.log.releaseLog
import com.welrira.services.context.ContextService
import com.welrira.ui.activity.core.KeyboardHelper
import com.welrira.ui.utils.PointListItem
import fa.addObserver
import fa.observe
import g2.SuggestionFormatter
import app.service.callbacks.ServiceStateListener
import h8.MainSearchAdapter
import app.search2.ShortcutItem
import h8.ShortcutsAdapter
import j8.PointSelectionCallback
import j8.ShortcutSelectionCallback
import k2.KeyEventUtils
import org.koin.android.ext.android.getKoinScope
import pl.welrira.market.R
import r6.SearchViewModel

abstract class SearchBarFragment : Fragment(), ServiceStateListener {
    /**
     * Resolved from the Koin scope on first access, not when the fragment is constructed; the
     * other two lazies below work the same way.
     */
    private val viewModelLazy = lazy { getKoinScope().get<SearchViewModel>() }

    /**
     * Renaming the getter keeps it from clashing on the JVM with the explicit getViewModel()
     * function declared further down.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: SearchViewModel
        get() = viewModelLazy.value
    private val suggestionStoreLazy = lazy { getKoinScope().get<SuggestionStore>() }
    val suggestionStore: SuggestionStore
        get() = suggestionStoreLazy.value

    private val suggestionFormatterLazy = lazy { getKoinScope().get<SuggestionFormatter>() }
    val suggestionFormatter: SuggestionFormatter
        get() = suggestionFormatterLazy.value

    lateinit var root: View
    private var destroyed = false
    val isSearchActive: Boolean
        get() = viewModel.isSearchActive()

    private lateinit var shortcutsAdapter: ShortcutsAdapter
    private lateinit var editor: AutoCompleteTextView
    private lateinit var noSearchResultsView: NoSearchResultsView
    private lateinit var mainAdapter: MainSearchAdapter
    private lateinit var keyboardHelper: KeyboardHelper

    /**
     * Holds the keyboard-request observer so onDestroyView can detach it; it stays null until
     * observeKeyboardRequest runs.
     */
    private var flagCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Relays out the panel on every shortcut change, but reloads the grid only when it is empty,
     * so a grid that already holds items is kept as is.
     */
    private val shortcutsChangedCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onRootChanged(root)
            if (shortcutsAdapter.count == 0) {
                shortcutsAdapter.load(suggestionStore, suggestionFormatter)
            }
        }
    }

    private val modeChangedCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onRootChanged(root)
        }
    }

    /**
     * Only inserts and removals refresh the list, and each one hands the whole list to setItems;
     * in-place changes and moves are ignored.
     */
    private val pointListCallback: ObservableList.OnListChangedCallback<ObservableList<PointListItem>> =
        object : ObservableList.OnListChangedCallback<ObservableList<PointListItem>>() {
            override fun onChanged(sender: ObservableList<PointListItem>?) {}
            override fun onItemRangeChanged(sender: ObservableList<PointListItem>?, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeInserted(sender: ObservableList<PointListItem>?, positionStart: Int, itemCount: Int) {
                mainAdapter.setItems(sender!!)
            }

            override fun onItemRangeMoved(sender: ObservableList<PointListItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) {}
            override fun onItemRangeRemoved(sender: ObservableList<PointListItem>?, positionStart: Int, itemCount: Int) {
                mainAdapter.setItems(sender!!)
            }
        }
    private val pointClickListener: PointSelectionCallback = object : PointSelectionCallback {
        override fun onPointSelected(pointListItem: PointListItem) {
            viewModel.selectPoint(pointListItem)
        }
    }

    private val shortcutClickListener: ShortcutSelectionCallback = object : ShortcutSelectionCallback {
        override fun onShortcutSelected(shortcut: SearchArea) {
            viewModel.selectShortcut(shortcut)
        }
    }

    /**
     * Order matters: keyboardHelper and the editor must exist before the focus observer uses them,
     * and configureShortcuts runs with newService false so it never reads the still-uninitialized
     * shortcutsAdapter. root is assigned last, so nothing here may reach a callback that reads
     * root.
     */
    fun initialize(root: View) {
        keyboardHelper = KeyboardHelper(activity)
        onRootChanged(root)
        setupEditor(root)
        observeEditorFocus()
        observeKeyboardRequest()
        setupNavigationButtons(root)
        configureShortcuts(root)
        setupMainList(root)
        setupNoSearchResults(root)
        this.root = root
    }

    /**
     * Rebuilds the shortcut grid after a service state change, but only if it is empty; relies on
     * initialize having set root and the adapter.
     */
    override fun onStateChanged(onCreate: Boolean, contextService: ContextService, isServiceNew: Boolean) {
        configureShortcuts(root, isServiceNew)
    }

    /**
     * Detaches the editor focus listener and the keyboard observer that initialize attached; the
     * list, shortcut and mode observers were already removed in onPause.
     */
    override fun onDestroyView() {
        releaseLog("SBF oDV $this")
        destroyed = true
        editor.onFocusChangeListener = null
        if (flagCallback != null) {
            viewModel.keyboardRequested().removeOnPropertyChangedCallback(flagCallback!!)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        viewModel.mode().removeOnPropertyChangedCallback(modeChangedCallback)
        viewModel.shortcuts().removeOnPropertyChangedCallback(shortcutsChangedCallback)
        viewModel.points().removeOnListChangedCallback(pointListCallback)
        super.onPause()
    }

    /**
     * The view model is told about the resume before the observers are attached, so changes it
     * makes in onViewResumed do not reach the callbacks.
     */
    override fun onResume() {
        viewModel.onViewResumed()
        viewModel.points().addOnListChangedCallback(pointListCallback)
        viewModel.shortcuts().addOnPropertyChangedCallback(shortcutsChangedCallback)
        viewModel.mode().addOnPropertyChangedCallback(modeChangedCallback)
        super.onResume()
    }

    abstract fun onRootChanged(root: View)
    private fun setupNavigationButtons(root: View) {
        val leftButton: View = root.findViewById(pl.welrira.market.R.id.left_button)
        val rightButton: View = root.findViewById(R.id.right_button)
        leftButton.setOnClickListener { onLeftButtonClick(it) }
        rightButton.setOnClickListener { onRightButtonClick(it) }
    }

    private fun onLeftButtonClick(sender: View?) {
        if (viewModel.leftButtonAlternate().get()) {
            viewModel.onLeftButtonAlternateClick()
        } else {
            viewModel.onLeftButtonClick()
        }
    }

    private fun onRightButtonClick(sender: View?) {
        if (viewModel.rightButtonAlternate().get()) {
            viewModel.onRightButtonAlternateClick()
        } else {
            viewModel.onRightButtonClick()
        }
    }

    /**
     * When the flag turns true, the keyboard is shown only if the editor actually took focus; when
     * it turns false, focus is cleared and the keyboard hidden.
     */
    private fun observeEditorFocus() {
        observe(viewModel.editorFocused()) { sender: ObservableBoolean ->
            if (sender.get()) {
                if (editor.requestFocus()) {
                    (keyboardHelper.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT)
                }
            } else {
                editor.clearFocus()
                hideKeyboard()
            }
        }
    }

    private fun setupEditor(root: View) {
        editor = root.findViewById(R.id.map_search_editor)
        editor.setText(viewModel.query().get())
        editor.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_SEARCH
        editor.setHint(pl.welrira.market.R.string.android_search_target)
        editor.threshold = 1
        editor.setOnFocusChangeListener { v, hasFocus -> onEditorFocusChanged(v, hasFocus) }
        editor.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        // A touch on the shortcut grid goes to onEditorTouch, which drops editor focus while
        // letting the touch through.
        root.findViewById<GridView>(R.id.shortcuts).setOnTouchListener { v, event -> onEditorTouch(v, event) }
    }

    /**
     * The check skips the update when the flag already matches, so a focus change caused by the
     * observer's own requestFocus or clearFocus is not reported to the view model a second time.
     */
    private fun onEditorFocusChanged(v: View?, hasFocus: Boolean) {
        if (viewModel.editorFocused().get() != hasFocus) {
            viewModel.editorFocused().set(hasFocus)
            viewModel.onEditorFocusChanged(hasFocus, editor.text.toString())
        }
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action or a confirm key starts a search; returning false for other
        // keys leaves them to the default handling.
        if (!(actionId == EditorInfo.IME_ACTION_SEARCH || KeyEventUtils.isConfirmKey(event))) {
            return false
        }
        viewModel.search(v!!.text.toString())
        return true
    }

    /**
     * Always returns false so the touch is not consumed and the view still scrolls or handles
     * clicks.
     */
    private fun onEditorTouch(view: View?, event: MotionEvent?): Boolean {
        if (viewModel.editorFocused().get()) {
            viewModel.editorFocused().set(false)
            viewModel.updateEditorFocus(false)
        }
        return false
    }

    /**
     * The returned callback is kept in flagCallback because, unlike the focus observer, it is
     * removed explicitly in onDestroyView.
     */
    private fun observeKeyboardRequest() {
        flagCallback = addObserver(viewModel.keyboardRequested()) { sender: ObservableBoolean ->
            if (sender.get()) {
                keyboardHelper.handleKeyboardRequest()
            }
        }
    }

    private fun setupNoSearchResults(root: View) {
        noSearchResultsView = root.findViewById(R.id.no_search_results)
        noSearchResultsView.setOnReportListener(View.OnClickListener { onReportClick(it) })
    }

    private fun onReportClick(v: View?) {
        viewModel.reportMissingResult(editor.text.toString())
    }

    private fun setupMainList(root: View) {
        val recyclerView = root.findViewById<RecyclerView>(R.id.shortcuts_and_suggestions)
        val context: Context = root.context
        mainAdapter = MainSearchAdapter(
                context, suggestionStore, suggestionFormatter, shortcutClickListener, pointClickListener)
        recyclerView.setLayoutManager(LinearLayoutManager(this.context))
        recyclerView.setAdapter(mainAdapter)
        recyclerView.setOnTouchListener { v, event -> onListTouch(v, event) }
        // Fills the list once from the current points, since pointListCallback reacts only to
        // later inserts and removals.
        if (viewModel.points().isNotEmpty()) {
            mainAdapter.setItems(viewModel.points())
        }
    }

    /**
     * Same rule as onEditorTouch: drop editor focus on touch, return false so scrolling still
     * works.
     */
    private fun onListTouch(v: View?, event: MotionEvent?): Boolean {
        if (viewModel.editorFocused().get()) {
            viewModel.editorFocused().set(false)
            viewModel.updateEditorFocus(false)
        }
        return false
    }

    /**
     * With newService true and a grid already holding items (for example 5), it returns early;
     * with 0 items, or on the first call, it creates a new adapter and loads shortcuts into it.
     */
    private fun configureShortcuts(root: View, newService: Boolean = false) {
        if (newService && shortcutsAdapter.count != 0) {
            return
        }
        val shortcuts = root.findViewById<GridView>(R.id.shortcuts)
        shortcutsAdapter = ShortcutsAdapter(context)
        shortcuts.setAdapter(shortcutsAdapter)
        shortcutsAdapter.load(suggestionStore, suggestionFormatter)
        shortcuts.setOnItemClickListener { parent, view, position, id -> onShortcutItemClick(parent, view, position, id) }
    }

    private fun onShortcutItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Expects the item at the position to be a ShortcutItem with a non-null shortcut; anything
        // else throws.
        viewModel.selectShortcut((shortcutsAdapter.getItem(position)!! as ShortcutItem).shortcut!!)
    }

    companion object

    /**
     * Hides the keyboard only while the fragment is resumed, using the editor's window token.
     */
    private fun hideKeyboard() {
        if (isResumed) {
            val activity = activity!!
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(editor.windowToken, 0)
        }
    }

    /** The fragment's view model (same as [viewModel]). */
    fun getViewModel(): SearchViewModel = viewModel

    /**
     * Null until setPanelRoot is called; getPanelRoot throws while it is unset.
     */
    private var panelRoot: View? = null

    /** Takes the panel's root view (inflated by the subclass) and sets the search bar up in it. */
    fun setPanelRoot(view: View) {
        // Storing the root before initialize lets getPanelRoot return it while setup runs.
        panelRoot = view
        initialize(view)
    }

    /** The panel's root view set by [setPanelRoot]. */
    fun getPanelRoot(): View = panelRoot ?: throw IllegalStateException("SearchBarFragment: panel root not set")

    /** Drops views a subclass keeps for reuse. */
    open fun clearViewCache() {
    }

    /** Adjusts the panel's margins to the layout (orientation, side panels); subclasses override. */
    open fun updateMargins(root: View) {
    }

    /** Gives the panel's root the side (start and end) margin of the given dimension. */
    fun applySideMargin(root: View, dimenRes: Int) {
        // Converts the dimension to pixels, for example 16dp at density 2 gives 32 px for both the
        // start and end margin.
        val margin = resources.getDimensionPixelSize(dimenRes)
        // Leaves the view untouched when its layout params carry no margins.
        val params = root.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        params.marginStart = margin
        params.marginEnd = margin
        // Assigning the params back makes the view lay itself out again with the new margins.
        root.layoutParams = params
    }
}
