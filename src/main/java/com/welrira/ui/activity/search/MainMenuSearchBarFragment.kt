package com.welrira.ui.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil

import pl.welrira.market.R

import app.ui.binding2.SearchBinding

@StabilityInferred(parameters = 1)
class MainMenuSearchBarFragment : SearchBarFragment() {

    override fun onRootChanged(root: View) {
        // The main menu search bar needs no extra setup of its root view.
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<SearchBinding>(inflater, R.layout.main_menu_search_bar, container, false)!!
        binding.setViewModel(viewModel)
        initialize(binding.root)
        // Returns the view registered by initialize, so it must run after that call.
        return root
    }
}
