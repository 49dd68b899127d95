/*
 * Shows the navigation warning bar. Each new view gets a model from createModel bound to its root.
 * onDestroyView disposes that model and clears the view cache, so every model created here is
 * paired with one disposal.
 */
package com.welrira.ui.activity.warning_bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import binding.NavWarningBarFragmentLayoutBinding
import pl.welrira.market.R
import warning.BaseWarningFragment

class NavWarningBarFragment : BaseWarningFragment() {
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: NavWarningBarFragmentLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.nav_warning_bar_fragment_layout, container, false)
        val root = binding.root
        // The model is built from the inflated root, so it exists only once the view does.
        val model = createModel(root)
        binding.viewModel = model
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposeModel()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
