/*
 * Driving-style screen: a non-swipeable pager linked to tabs, a title bar forwarding buttons to
 * the injected presenter, and an observable telling the presenter whether trip details exist.
 * Binding, tab mediator and callback live from onCreateView to onDestroyView, the registry entry
 * from onCreate to onDestroy, and the presenter is disposed in onDetach. Each page selection is
 * tracked with the screen orientation.
 */
package com.welrira.ubi.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welrira.services.context.ContextService
import com.welrira.ubi.belvador.BelvaDorAnalyticsEvent
import com.welrira.view.TabsPagerMediator
import databinding.FragmentTtDrivingStyleBinding
import drivingstyleui.BelvaDorPagerAdapter
import drivingstyleui.BelvaDorPresenter
import drivingstyleui.inflateBelvaDorBinding
import drivingstyleui.setupBackButton
import app.lannetra.TripDetailsBindings as BelvaDorViewModel
import app.service.callbacks.ContextAwareAndroidXFragment
import observables.bindProperty
import org.koin.android.ext.android.inject
import app.di2.MapType as ScreenArea
import collections.ScreenRegistry as VisibleScreensRegistry

@StabilityInferred(parameters = 0)
class TtBelvaDorFragment : ContextAwareAndroidXFragment(), TabsPagerMediator.OnPageSelectedListener {
    companion object FragmentFactory {
        /**
         * Reuses whatever fragment already sits in the container, such as one restored after
         * recreation, and creates a new one only when the slot is empty.
         */
        fun findOrCreateFragment(supportFragmentManager: FragmentManager, viewContainerId: Int): Fragment =
            supportFragmentManager.findFragmentById(viewContainerId) ?: TtBelvaDorFragment()
    }

    /**
     * Nullable so the view can be released in onDestroyView while the fragment lives on.
     */
    private var binding: FragmentTtDrivingStyleBinding? = null

    private lateinit var pagerAdapter: BelvaDorPagerAdapter

    /**
     * Kept so the exact registered callback can later be removed from the observable.
     */
    private lateinit var tripsDetailsAvailableCallback: Observable.OnPropertyChangedCallback

    private var tabLayoutMediator: TabsPagerMediator? = null

    private val viewModel: BelvaDorViewModel by inject()
    private val presenter: BelvaDorPresenter by inject()

    private fun setupScreenTitle(binding: FragmentTtDrivingStyleBinding) {
        with(binding.screenTitle) {
            // Assumes the context is an Activity; the back button calls its onBackPressed.
            val activity = this@TtBelvaDorFragment.context as Activity
            setupBackButton(activity::onBackPressed)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager(binding: FragmentTtDrivingStyleBinding) {
        val pager = binding.viewPager
        pagerAdapter = BelvaDorPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
        )
        pager.adapter = pagerAdapter
        // Together with the touch listener returning true, which consumes every touch, this stops
        // the user from swiping between pages.
        pager.isUserInputEnabled = false
        pager.setOnTouchListener { _, _ -> true }

        tabLayoutMediator = TabsPagerMediator(
            binding.tabs,
            pager,
        ) { tab, position ->
            val page = BelvaDorPagerAdapter.Page.fromPosition(position)
            tab.setText(resources.getText(page.titleResId))
        }.apply {
            attach()
            setOnPageSelectedListener(this@TtBelvaDorFragment)
        }
    }

    override fun onStateChanged(onCreate: Boolean, contextService: ContextService, isServiceNew: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy unregisters with the same area and class, so both calls must stay matched.
        VisibleScreensRegistry.register(ScreenArea.MAP, TtBelvaDorFragment::class.java)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = inflateBelvaDorBinding(inflater, container, presenter)
        setupScreenTitle(viewBinding)
        setupViewPager(viewBinding)

        // Returning true consumes all touches on the title and header so they are not handled
        // further.
        viewBinding.screenTitle.setOnTouchListener { _, _ -> true }
        viewBinding.header.setOnTouchListener { _, _ -> true }

        viewBinding.screenTitle.apply {
            setPressedAdditionalIcon { presenter.onAdditionalIconPressed() }
            setPressedIconRight { presenter.onRightIconPressed() }
        }

        tripsDetailsAvailableCallback = viewModel.tripsDetailsAvailable.bindProperty { detailsAvailable ->
            if (detailsAvailable.get()) {
                presenter.onTripsDetailsAvailable()
            } else {
                presenter.onTripsDetailsUnavailable()
            }
        }

        with(viewBinding) {
            // Stored so onDestroyView can clear the pager adapter and drop the reference.
            binding = viewBinding
            return root
        }
    }

    override fun onDestroy() {
        VisibleScreensRegistry.unregister(ScreenArea.MAP, TtBelvaDorFragment::class.java)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removed with each view teardown so a recreated view does not leave older callbacks
        // attached.
        viewModel.tripsDetailsAvailable.removeOnPropertyChangedCallback(tripsDetailsAvailableCallback)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Removing again is harmless if onDestroyView already did it.
        viewModel.tripsDetailsAvailable.removeOnPropertyChangedCallback(tripsDetailsAvailableCallback)
        presenter.dispose()
        super.onDetach()
    }

    override fun onPageSelected(position: Int) {
        // Position 0 counts as the dashboard; every other position counts as trips.
        val screen = if (position == 0) {
            BelvaDorAnalyticsEvent.ON_DASHBOARD_SHOWN
        } else {
            BelvaDorAnalyticsEvent.ON_TRIPS_SHOWN
        }

        // resources throws IllegalStateException when the fragment has no context; null then falls
        // to the else branch and is reported as UNKNOWN.
        val orientation = try {
            resources.configuration.orientation
        } catch (exception: IllegalStateException) {
            null
        }

        val orientationString = when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
            Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
            Configuration.ORIENTATION_UNDEFINED -> "ORIENTATION_UNDEFINED"
            else -> "UNKNOWN"
        }

        // Example: selecting position 1 in portrait tracks ON_TRIPS_SHOWN as a user action with
        // screenOrientation ORIENTATION_PORTRAIT.
        analytics.ErrorReporter.track(
            screen.name,
            app.telemetry.AnalyticsSource.USER_ACTION,
            mapOf("screenOrientation" to orientationString),
        )
    }
}
