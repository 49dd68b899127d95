/*
 * Builds the map's CB menu by filling up to six fixed layout buttons from the view model's menu
 * items, arranged for the current orientation. A click on any button reports its item back to the
 * view model as the selection. The view model comes from the same map scope that the confirmation
 * fragment uses.
 */
package com.welrira.ui.activity.map.mvvm

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import cbmenu.CBMenuItem
import cbmenu.CBMenuItemListener
import com.welrira.ui.activity.cb_menu.CBMenuOptionButton
import databinding.MapCBMenuBinding
import scopes.ScopeId
import mapcb.MapCBViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import pl.welrira.market.R

class MapCBMenuFragment : Fragment(), AndroidScopeComponent {
    override val scope: Scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)

    private val viewModel: MapCBViewModel by scope.inject()

    /**
     * Assigned in onCreateView before setupButtons runs, since the button lookup goes through it.
     */
    private var rootView: View? = null

    private fun setupButtons(viewModel: MapCBViewModel) {
        // One listener is shared by all buttons, and the clicked item, even null, is forwarded
        // unchanged to selectItem.
        val listener = object : CBMenuItemListener {
            override fun onItemClick(item: CBMenuItem?) {
                viewModel.selectItem(item)
            }
        }

        // mapNotNull drops ids absent from the inflated layout, so the list can be shorter than
        // six and later items shift. For example, if cb_button_2 is missing, menu item 2 goes to
        // cb_button_3.
        val buttons = listOf(
            R.id.cb_button_0,
            R.id.cb_button_1,
            R.id.cb_button_2,
            R.id.cb_button_3,
            R.id.cb_button_4,
            R.id.cb_button_5,
        )
            .mapNotNull { rootView?.findViewById<CBMenuOptionButton>(it) }

        val items = viewModel.getMenuItems()
        // Orientation is read once here and decides how createItems arranges the items.
        val isLandscape = (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        val menuItems = CBMenuItem.createItems(items, isLandscape)

        buttons.forEachIndexed { id, button ->
            val item = menuItems.getOrNull(id)
            button.apply(item, listener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<MapCBMenuBinding>(
            inflater,
            R.layout.map_cb_menu_layout,
            container,
            false
        )
        // Needed before setupButtons, which finds the buttons through rootView.
        rootView = binding.root

        binding.apply {
            viewModel = this@MapCBMenuFragment.getViewModel()
        }
        setupButtons(getViewModel())

        return binding.root
    }

    fun getViewModel(): MapCBViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
