/*
 * Shows the confirmation panel for the item chosen in the map's CB menu. It binds the layout to
 * the view model taken from the shared map scope. Whenever the view model's selected item changes,
 * it applies that item to the cb_icon button as a clickable icon.
 */
package com.welrira.ui.activity.map.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.welrira.ui.activity.cb_menu.CBMenuOptionButton
import databinding.MapCBConfirmationBinding
import scopes.ScopeId
import mapcb.MapCBViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import pl.welrira.market.R
import t8.bind

class MapCBConfirmationFragment : Fragment(), AndroidScopeComponent {
    override val scope: Scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)

    private val viewModel: MapCBViewModel by scope.inject()

    /**
     * Lets the selection observer find the icon button. It stays null until onCreateView sets it.
     */
    private var rootView: View? = null

    private fun observeButtonIcon(viewModel: MapCBViewModel) {
        // If rootView or the button is missing, or item.get() is null, the button is left
        // unchanged.
        viewModel.selectedItem.bind { item ->
            rootView
                ?.findViewById<CBMenuOptionButton>(R.id.cb_icon)
                ?.let { button ->
                    item.get()?.let { button.apply(it, isClickable = true) }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<MapCBConfirmationBinding>(
            inflater,
            R.layout.map_cb_confirmation_layout,
            container,
            false
        )
        // Assigned before observeButtonIcon so that the observer can reach the button.
        rootView = binding.root

        binding.apply {
            viewModel = this@MapCBConfirmationFragment.getViewModel()
        }
        observeButtonIcon(getViewModel())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Public accessor, used here for both the binding and the observer.
     */
    fun getViewModel(): MapCBViewModel {
        return viewModel
    }
}
