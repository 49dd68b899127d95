/*
 * Bottom panel that lists search results from a shared search view model and sizes itself by
 * orientation and result count. The constructor builds the header and content from layouts, and an
 * attach listener fills the list with the model's current results. updateHeights writes the
 * computed heights back into the model's countState and resultsState, and it runs on configuration
 * change and through initViews.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.welrira.ui.activity.search_result_panel

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import com.welrira.R
import content.ContentModel
import app.ui2.DrawableResolver
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import app.bottompanel.BottomPanelView
import app.search.view.SearchResultAdapter
import app.search.view.SearchViewModel

@SuppressLint("InflateParams")
class SearchResultPanelScreen(
    context: Context,
    attrs: AttributeSet?
) : BottomPanelView(context, attrs), KoinScopeComponent {
    
    /**
     * Resolved on first use, so the global Koin context must be started before the view model is
     * touched; every panel reads the same root-scope instance.
     */
    override val scope: Scope by lazy { GlobalContext.get().scopeRegistry.rootScope }
    
    private val viewModel: SearchViewModel by scope.inject()
    private val imageCache: DrawableResolver by GlobalContext.get().inject()
    private val listView: ListView
    var contentModel: ContentModel? = null

    init {
        setPanelBackground(R.drawable.bottom_panel_background)
        // Inflated with no parent, which is why the class suppresses InflateParams; the panel
        // attaches the header itself.
        setHeaderView(
            LayoutInflater.from(context).inflate(R.layout.search_result_header, null)
        )
        setHeaderCastShadow(false)
        
        val contentView = LayoutInflater.from(context).inflate(R.layout.search_result_content, null)
        getContentView().setContent(contentView)

        listView = contentView.findViewById(R.id.search_result_list_view)

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val model = viewModel
                showResults(model.resultsList.get() as List<*>?, model)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The listener removes itself on the first detach, so only the first attach fills
                // the list from the model.
                removeOnAttachStateChangeListener(this)
            }
        })
    }

    private fun showResults(results: List<*>?, model: SearchViewModel) {
        // A null list leaves any existing adapter in place.
        if (results == null) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        listView.adapter = SearchResultAdapter(imageCache, context, results as List<app.pointlist.PointListItem>, model)
        // Each call replaces the adapter, and the content scrolls back to the top for the new
        // list.
        getContentView().scrollY = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateHeights()
    }

    // Portrait shows up to three result rows, landscape always two.
    fun updateHeights() {
        val isPortrait = resources.configuration.orientation == 1
        val singleRowHeight = resources.getDimensionPixelSize(R.dimen.search_result_item_height)
        val expandedHeight = if (isPortrait) {
            // With a 100 px row, no results gives 300, two results give 200 and five give 300.
            if ((viewModel.resultsList.get() as List<*>?).isNullOrEmpty()) singleRowHeight * 3
            else if ((viewModel.resultsList.get() as List<*>?)!!.size < 3) singleRowHeight * (viewModel.resultsList.get() as List<*>?)!!.size
            else singleRowHeight * 3
        } else {
            singleRowHeight * 2
        }
        viewModel.countState.set(expandedHeight)
        // The progress bar height is added on top of the row area, so 200 with a 20 px bar becomes
        // 220.
        viewModel.resultsState.set(expandedHeight + context.resources.getDimensionPixelSize(R.dimen.route_point_panel_progress_bar_height))
    }

    /** The view model, stored on attach (see ViewAttachListener kind 3). */
    var model: SearchViewModel? = null

    /** Observer on the view model's results, kept so detach can remove it. */
    var resultsObserver: app.ui.ObservableCallback? = null

    /** Sizes the panel for the current results; run on attach before the results are observed. */
    fun initViews() {
        updateHeights()
    }

    companion object {
        @JvmStatic
        fun obtainViewModel(host: SearchResultPanelScreen): SearchViewModel = host.viewModel
    }
}
