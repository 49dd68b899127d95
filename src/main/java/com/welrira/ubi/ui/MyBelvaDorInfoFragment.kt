/*
 * Shows the info screen from a data-bound title-and-scroll layout backed by a
 * BelvaDorInfoViewModel from Koin. While the fragment is started inside a ServiceBoundActivity,
 * the view model sits in that activity's back-press handlers and holds an agreementCheck callback.
 * onStop removes both, so they exist only between onStart and onStop.
 */
package com.welrira.ubi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welrira.ubi.belvador.TripViewTouchListener
import app.ui.binding2.ScreenTitleScrollBinding
import org.koin.android.ext.android.get
import pl.welrira.market.R
import servicefragment.BaseServiceFragment
import app.permission.ServiceBoundActivity
import app.lannetra.BelvaDorInfoViewModel

class MyBelvaDorInfoFragment : BaseServiceFragment() {
    private val infoViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BelvaDorInfoViewModel>() }
    private val belvaDorHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BelvaDorHolder>() }

    override fun getHeaderVisible() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ScreenTitleScrollBinding>(
            inflater,
            R.layout.screen_title_scroll,
            container,
            false
        )

        binding.state = infoViewModel
        binding.screenTitle.setOnTouchListener(TripViewTouchListener(2))
        // The second argument is the mask, so only the bottom scroll indicator is enabled.
        binding.scrollView.setScrollIndicators(View.SCROLL_INDICATOR_BOTTOM, View.SCROLL_INDICATOR_BOTTOM)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (context as? ServiceBoundActivity)?.run {
            fragmentBackPressedHandlers.add(infoViewModel)
            // Returns ackAgreement's result for belvaDorHolder while the fragment still has a
            // context, and false once it has none.
            infoViewModel.agreementCheck = { context?.let { ackAgreement(belvaDorHolder) } ?: false }
        }
    }

    override fun onStop() {
        (context as? ServiceBoundActivity)?.run {
            infoViewModel.agreementCheck = null
            fragmentBackPressedHandlers.remove(infoViewModel)
        }
        super.onStop()
    }
}
