/*
 * Hosts the search bar and keeps it landscape-aware. It inflates the bar with data binding, hands
 * the root to the base class and returns it from there. While the fragment is resumed, a
 * PropertyChangedCallback watches the left-upper-space flag and posts updateMargins onto this
 * fragment's UI executor, and root changes reapply margins the same way. updateMargins alone sets
 * both the left upper space visibility and the side margin, and it does nothing outside landscape.
 */
package com.welrira.ui.activity.search

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding2.SearchScreenBinding
import pl.welrira.market.R
import concurrent.executors.MainThreadExecutor as UiExecutor

class MapboxSearchBarFragment : SearchBarFragment() {
    companion object {
        /**
         * Gives PropertyChangedCallback access to the private executor so it can queue margin
         * updates.
         */
        fun getUiHandler(fragment: MapboxSearchBarFragment) = fragment.uiHandler
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private val uiHandler = UiExecutor()
    private val propertyCallback = PropertyChangedCallback(this)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SearchScreenBinding =
            DataBindingUtil.inflate(inflater, R.layout.mapbox_search_bar, container, false)
        binding.viewModel = getViewModel()
        val view = binding.root
        // The view returned is the one the base class stores, not the local reference.
        setPanelRoot(view)

        return getPanelRoot()
    }

    override fun onPause() {
        super.onPause()
        // Unregisters what onResume added, so flag changes are ignored while paused and each
        // resume never stacks a second registration.
        getViewModel().getLeftUpperSpaceShown().removeOnPropertyChangedCallback(propertyCallback)
    }

    override fun onResume() {
        super.onResume()
        getViewModel().getLeftUpperSpaceShown().addOnPropertyChangedCallback(propertyCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun setLeftUpperSpaceVisible(root: View, isVisible: Boolean) {
        // The lookup is nullable: a layout without this view skips the change instead of failing.
        val leftUpperSpace: ConstraintLayout? = root.findViewById(R.id.left_upper_space)
        if (leftUpperSpace != null) {
            if (isVisible) {
                leftUpperSpace.visibility = View.VISIBLE
            } else {
                leftUpperSpace.visibility = View.GONE
            }
        }
    }

    /** The bar's root changed (mode or shortcuts): its margins follow the layout again. */
    override fun onRootChanged(root: View) {
        updateMargins(root)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun updateMargins(root: View) {
        val config = resources.configuration

        // Portrait, or a missing configuration, leaves visibility and margins exactly as they are.
        if (config == null || config.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return
        }

        // The flag wins over panel state: with the flag set and both panels open, the space is
        // still shown with the general margin.
        if (getViewModel().getLeftUpperSpaceShown().get()) {
            setLeftUpperSpaceVisible(root, isVisible = true)
            applySideMargin(root, R.dimen.search_panel_general_margin)
        } else if (!getViewModel().getStartPanelShown().get() && !getViewModel().getEndPanelShown().get()) {
            setLeftUpperSpaceVisible(root, isVisible = false)
            applySideMargin(root, R.dimen.search_panel_left_right_margin)
        } else {
            setLeftUpperSpaceVisible(root, isVisible = false)
            applySideMargin(root, R.dimen.search_panel_general_margin)
        }
    }

}
