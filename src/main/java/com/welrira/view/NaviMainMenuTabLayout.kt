/*
 * A tab strip inflates its own tab layout and moves a bottom selector bar in step with a
 * ViewPager's scroll callbacks, once bindViewPager has registered it as a listener. Callbacks that
 * arrive before onFinishInflate are queued and replayed in arrival order. While a drag is in
 * progress, the selector follows the page offset and the inner selector's horizontal scale
 * changes. When scrolling goes idle, the selector snaps to the slot for selectedIndex.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import java.util.LinkedList
import java.util.Queue
import pl.welrira.market.R

class NaviMainMenuTabLayout : FrameLayout, ViewPager.OnPageChangeListener {

    private lateinit var selector: View
    private lateinit var innerSelector: View
    private lateinit var singleTab: View
    private var inflated = false
    /**
     * Holds callbacks deferred until inflation; each one re-invokes the same handler with its
     * original arguments.
     */
    private val pendingActions: Queue<Runnable> = LinkedList()

    private var initialLayout = true
    private var offsetTracking = false
    private var trackedPosition = -1

    /**
     * Setting this makes zero-pixel scroll callbacks be ignored until the pager next reports idle.
     */
    var selectedIndex = 0
        set(value) {
            field = value
            scrollActive = true
        }

    private var scrollActive = false

    @JvmField
    var tabViews: Map<Int, View> = LinkedHashMap()

    constructor(context: Context, attributeSet: AttributeSet) :
            super(context, attributeSet) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.main_menu_tabs, this, true)
        selector = findViewById(R.id.selector)
        innerSelector = findViewById(R.id.inner_selector)
        singleTab = findViewById(R.id.recent)
    }

    fun bindViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflated = true
        if (!pendingActions.isEmpty()) {
            // Each action is removed right after it runs, so the queue ends up empty.
            with(pendingActions.iterator()) {
                forEach {
                    it.run()
                    remove()
                }
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        if (isNotInflated()) {
            enqueue { onPageScrolled(position, positionOffset, positionOffsetPixels) }
            return
        }

        // Only the first callback after inflation positions the selector; it does not apply its
        // offset.
        if (initialLayout) {
            initialLayout = false
            updateSelector()
            return
        }

        if (scrollActive && positionOffsetPixels == 0) {
            return
        }
        // Tracking locks onto the first position seen in a gesture and is cleared on idle, so
        // offsets from a neighbouring page are skipped.
        if (!offsetTracking) {
            trackedPosition = position
            offsetTracking = true
        }
        if (trackedPosition != position) {
            return
        }
        updateInnerScale(positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        // not applicable
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (isNotInflated()) {
            enqueue { onPageScrollStateChanged(state) }
            return
        }

        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scrollActive = true
        }

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollActive = false
            offsetTracking = false
            updateSelector()
        }
    }

    private fun isNotInflated() = !inflated

    private fun enqueue(action: Runnable) {
        pendingActions.add(action)
    }

    private fun updateSelector() {
        // The selector gets one tab's width; its x uses integer half-width, so a width of 800 and
        // index 1 put it at 400.
        val params = RelativeLayout.LayoutParams(
            singleTab.width,
            resources.getDimensionPixelSize(R.dimen.main_menu_tab_selector_height))

        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        selector.layoutParams = params
        selector.x = (width / 2).toFloat() * selectedIndex
        selector.visibility = View.VISIBLE
    }

    private fun updateInnerScale(positionOffsetPixels: Int) {
        val halfDiff = 0.39999998f
        val inner1 = 1.0f
        val percentage = 0.6f

        // Example with a width of 800, so innerOff is 200: an offset of 200 gives x 100 and a
        // scale near 0.8; an offset of 400 gives 0.6; an offset of 800 returns the scale to about
        // 1.0.
        selector.x = positionOffsetPixels / 2f
        val innerOff = width / 4f

        if (selector.x < innerOff) {
            innerSelector.scaleX = inner1 - (selector.x / innerOff) * halfDiff
        } else {
            innerSelector.scaleX = (percentage + (selector.x - innerOff) * halfDiff / innerOff)
        }
    }

    companion object
}
