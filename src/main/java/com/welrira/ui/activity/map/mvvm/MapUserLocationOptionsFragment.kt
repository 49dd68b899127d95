/*
 * Inflates the user-location menu layout and binds it to a UserLocationViewModel taken from the
 * shared map Koin scope. The view model is set on the binding first, and only then told that the
 * view was created.
 */
package com.welrira.ui.activity.map.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import b6.UserLocationViewModel
import k0.MapUserLocationMenuBinding
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import pl.welrira.market.R
import scopes.ScopeId

class MapUserLocationOptionsFragment : Fragment(), AndroidScopeComponent {

    /**
     * The map scope is fetched at construction, so it must already be open when this fragment is
     * created.
     */
    override val scope: Scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)
    private val viewModel: UserLocationViewModel by lazy { scope.get() }
    /**
     * Holds the inflated root between onCreateView and later use.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = DataBindingUtil.inflate<MapUserLocationMenuBinding>(inflater, R.layout.map_user_location_menu_layout, container, false).apply {
            // Setting the view model on the binding gives the layout's expressions their data
            // source.
            viewModel = this@MapUserLocationOptionsFragment.viewModel
            // This runs after the binding has its view model, so changes the view model makes here
            // reach the layout.
            this@MapUserLocationOptionsFragment.viewModel.onViewCreated()
        }.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun clearViews() {
        viewCache.clear()
    }
}
