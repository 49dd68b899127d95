package com.welrira.view

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Links a [TabLayout] with a [ViewPager2] (Material's [TabLayoutMediator]: one tab per page, each
 * set up by [configureTab]) and also reports page changes to an [OnPageSelectedListener], which the
 * My Driving Style screen uses for its page analytics.
 *
 * [attach] links the two and starts the reports; [detach] undoes both.
 */
class TabsPagerMediator(
    private val tabLayout: TabLayout,
    private val pager: ViewPager2,
    private val configureTab: (TabLayout.Tab, Int) -> Unit,
) {
    /** Told the position of each newly selected page. */
    fun interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }

    private var listener: OnPageSelectedListener? = null
    private var mediator: TabLayoutMediator? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            listener?.onPageSelected(position)
        }
    }

    fun setOnPageSelectedListener(listener: OnPageSelectedListener?) {
        this.listener = listener
    }

    fun attach() {
        if (mediator != null) return
        mediator = TabLayoutMediator(tabLayout, pager) { tab, position -> configureTab(tab, position) }
            .also { it.attach() }
        pager.registerOnPageChangeCallback(pageCallback)
    }

    fun detach() {
        pager.unregisterOnPageChangeCallback(pageCallback)
        mediator?.detach()
        mediator = null
    }
}
