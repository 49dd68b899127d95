/*
 * Shows the route-end bar by inflating a data-bound layout and giving it a view model from the
 * shared map scope, so the bar's content comes from the bindings in that layout.
 */
package com.welrira.services.navigation.route_end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.RouteEndBarBinding
import scopes.ScopeId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import pl.welrira.market.R
import routeend.RouteEndViewModel

@ExperimentalCoroutinesApi
class RouteEndBarFragment : Fragment(), AndroidScopeComponent {
    /**
     * The scope is looked up by id, not created, so the map scope must already exist when this
     * fragment is constructed.
     */
    override val scope: Scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)

    /**
     * Resolved lazily on first access, which happens in onCreateView.
     */
    private val viewModel: RouteEndViewModel by scope.inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<RouteEndBarBinding>(
            inflater,
            R.layout.nav_route_end_bar_layout,
            container,
            false
        ).apply {
            this.viewModel = this@RouteEndBarFragment.viewModel
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
