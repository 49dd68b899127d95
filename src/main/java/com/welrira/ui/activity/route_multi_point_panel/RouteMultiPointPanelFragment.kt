/*
 * Fragment for the multi-point route panel. It inflates its layout, finds the panel view, and
 * binds that view to a view model taken from the Koin map scope. Once the view exists, the view
 * model's counter is reset to zero and the panel is refreshed. When the view is destroyed, the
 * panel is released.
 */
package com.welrira.ui.activity.route_multi_point_panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import k0.RouteMultiPointPanelFragmentLayoutBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import l7.BindingInflater
import m5.BaseViewModelFragment
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope
import pl.welrira.market.R
import scopes.ScopeId
import multipoint.RouteMultiPointViewModel

@ExperimentalCoroutinesApi
internal class RouteMultiPointPanelFragment : BaseViewModelFragment<RouteMultiPointViewModel, RouteMultiPointPanelScreen>() {

    private lateinit var routeMultiPointPanelScreen: RouteMultiPointPanelScreen

    /**
     * The scope is looked up when the fragment is constructed, so the map scope must already be
     * open by then.
     */
    override val scope: Scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)

    private val viewModel: RouteMultiPointViewModel by scope.inject()

    override val screen: RouteMultiPointPanelScreen
        get() = routeMultiPointPanelScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingInflater.o(
            inflater, "inflater", inflater, R.layout.route_multi_point_panel_fragment_layout, container, false,
            "inflate(inflater, R.layo\u2026layout, container, false)"
        ) as RouteMultiPointPanelFragmentLayoutBinding
        // resolves the lazy view model before the bindings run
        viewModel
        binding.executePendingBindings()
        routeMultiPointPanelScreen = binding.root.findViewById(R.id.route_multi_point_panel)
        routeMultiPointPanelScreen.setModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reset comes before updatePanel, so the refresh sees a counter of zero each time a
        // view is created.
        resetCounter()
        updatePanel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This goes through the lateinit screen, so it relies on onCreateView having run for this
        // view.
        screen.release()
    }

    private fun resetCounter() {
        viewModel.counter.set(0)
    }
}
