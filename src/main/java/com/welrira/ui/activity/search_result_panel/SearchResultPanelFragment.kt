/*
 * Shows the search result list and keeps the panel height in the model in step with the item count
 * and the orientation. The model comes lazily from the map Koin scope. A callback on the items
 * observable recomputes the height, and onDestroyView removes it again. The height is also
 * computed once when the view is created.
 */
package com.welrira.ui.activity.search_result_panel

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import base.ScreenFragment
import binding.SearchResultPanelFragmentLayoutBinding
import scopes.ScopeId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import t8.bind
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope
import pl.welrira.market.R
import searchpanel.SearchResultPanelModel

@ExperimentalCoroutinesApi
class SearchResultPanelFragment : ScreenFragment<SearchResultPanelModel, SearchResultPanelScreen>() {
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Looked up when the fragment object is created; the scope getter returns it, so the model is
     * resolved from the map scope.
     */
    private val mapScope = getKoin().getScope(ScopeId.MAP_SCOPE.id)

    /**
     * Resolved once, on first access and under a lock; later reads reuse the same instance.
     */
    val model: SearchResultPanelModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeModelInitializer(scope, null, null))

    override val screen: SearchResultPanelScreen get() = searchResultPanelScreen

    override val scope: Scope get() = mapScope

    lateinit var searchResultPanelScreen: SearchResultPanelScreen

    private var panelChangeCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SearchResultPanelFragmentLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.search_result_panel_fragment_layout, container, false)

        model.let {
            binding.executePendingBindings()
        }

        // The returned callback is kept only so onDestroyView can remove it from the same
        // observable.
        panelChangeCallback = model.getItems().bind() { updateHeight() }
        searchResultPanelScreen = binding.root.findViewById(R.id.search_result_panel)
        searchResultPanelScreen.setModel(model)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        panelChangeCallback?.let {
            model.getItems().removeOnPropertyChangedCallback(it)
        }

        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a height right away instead of waiting for the first change of the items.
        updateHeight()
        refreshScreen()
    }

    private fun updateHeight() {
        val orientation = resources.configuration.orientation
        val rowHeight = resources.getDimensionPixelSize(R.dimen.search_result_panel_row_height)
        // Example with a 48 px row: portrait with no items or a null list gives 144, two items
        // give 96 and five items give 144, while landscape always gives 96 whatever the list
        // holds.
        val newHeight: Int = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            val list = model.getItems().get()

            if (list == null || list.isEmpty()) {
                3 * rowHeight
            } else {
                val list = model.getItems().get()!!
                if (list.size < 3) {
                    list.size * rowHeight
                } else {
                    3 * rowHeight
                }
            }
        } else {
            2 * rowHeight
        }

        // The result goes into the model's height observable; no view is resized here.
        model.getPanelHeight().set(newHeight)
    }
}
