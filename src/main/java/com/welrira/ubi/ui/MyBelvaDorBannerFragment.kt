/*
 * Shows the driving-style banner from a data-bound layout whose state is a
 * DrivingStyleBannerViewModel taken from Koin. onCreateView gives the view model callbacks to
 * query and hide the root view. onResume gives it the view's animator and may re-trigger a hidden
 * banner. onDestroyView unbinds the view model before the view is torn down.
 */
package com.welrira.ubi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import belvador.ui.BannerState as BannerStatus
import banner.DrivingStyleBannerViewModel
import app.ui.binding2.ToggleImagesBinding
import org.slf4j.LoggerFactory
import org.koin.android.ext.android.get
import pl.welrira.market.R
import servicefragment.BaseServiceFragment

class MyBelvaDorBannerFragment : BaseServiceFragment() {
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DrivingStyleBannerViewModel>()
    }

    init {
        LoggerFactory.getLogger(MyBelvaDorBannerFragment::class.java)
    }

    override fun getHeaderVisible() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ToggleImagesBinding>(inflater, R.layout.toggle_images, container, false)
        binding.state = viewModel

        val rootView = binding.root
        // Both lambdas capture this rootView, and the check in onResume calls isViewShown through
        // it.
        viewModel.isViewShown = { rootView.isShown }
        viewModel.hideView = { rootView.visibility = View.GONE }
        return rootView
    }

    override fun onDestroyView() {
        viewModel.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val view = view ?: return
        val animator = view.animate()
        viewModel.animator = animator
        val status = viewModel.bannerState.get()
        val resumedOnce = viewModel.resumedOnce
        // a hidden banner is brought back when its view is not shown or this is the first resume
        if (status == BannerStatus.HIDDEN && (!viewModel.isViewShown() || !resumedOnce.get())) {
            viewModel.updateState(true, BannerStatus.HIDDEN, 1) {}
        }
        // This is set after the check, so the first-resume case only applies until an onResume
        // with a view gets here. For example, a HIDDEN banner on a shown view at the second resume
        // gets no updateState call.
        resumedOnce.set(true)
    }
}
