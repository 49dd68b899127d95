/*
 * Shows a two-tab header with a sliding selector bar driven by pager callbacks. onPageStateChanged
 * and onPageScrolled queue themselves as Runnables until onFinishInflate sets inflated and replays
 * the queue in order. While a drag is in progress, onPageScrolled moves the selector by half the
 * pixel offset and scales the inner selector. When the pager goes idle, updateSelector snaps the
 * selector under the tab at selectedIndex. Setting selectedIndex recolours both tab texts and sets
 * selectionMade, which holds until the next idle state.
 */
package com.welrira.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.welrira.R
import app.flow.StyleableIds
import app.map.TabCallbacks
import app.stats.PageChangeDispatcher
import java.util.LinkedList

class NaviTabLayoutAndroidX(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private lateinit var tab1: TextView
    private lateinit var tab2: TextView
    private lateinit var selector: View
    /**
     * Any non-zero value colours the second tab as selected.
     */
    var selectedIndex = 0
        set(value) {
            field = value
            selectionMade = true
            tab1.setTextColor(if (value == 0) selectedColor else unselectedColor)
            tab2.setTextColor(if (value == 0) unselectedColor else selectedColor)
        }
    /**
     * True during a drag or after selectedIndex is set, and cleared on idle. While it is true,
     * scroll events with zero pixel offset are ignored.
     */
    private var selectionMade = false
    private var scrolling = false
    private val pendingActions = LinkedList<Runnable>()
    private var inflated = false
    private lateinit var mainContainer: RelativeLayout
    private var initialPosition = true
    /**
     * Holds the page position where the current scroll began. Events reporting another position
     * leave the selector alone.
     */
    private var lastPosition = -1
    private var selectedColor: Int = Color.WHITE
    private var unselectedColor: Int = Color.WHITE

    fun onPageStateChanged(state: Int) {
        if (!inflated) {
            pendingActions += Runnable { onPageStateChanged(state) }
            return
        }

        when (state) {
            // States other than dragging and idle, such as settling, change nothing here.
            ViewPager.SCROLL_STATE_DRAGGING -> selectionMade = true
            ViewPager.SCROLL_STATE_IDLE -> {
                selectionMade = false
                scrolling = false
                updateSelector()
            }
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!inflated) {
            pendingActions += Runnable {
                onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }
            return
        }

        // The first scroll event after construction only snaps the selector into place and does
        // not move it.
        if (initialPosition) {
            initialPosition = false
            updateSelector()
            return
        }
        if (selectionMade) {
            if (positionOffsetPixels == 0) return
        }
        if (scrolling.not()) {
            lastPosition = position
            scrolling = true
        }
        if (lastPosition != position) {
            return
        }

        // The offset is halved because each tab spans half the layout. If the pager is as wide as
        // this layout, a full swipe moves the selector one tab.
        selector.x = positionOffsetPixels / 2F
        // The inner selector shrinks towards 60% of its width at a quarter of the layout and grows back after it
        val quarterWidth = width / 4F
        // For example, with width 1000 the quarter is 250. At x 125 the scale is 1 - 0.5 × 0.4 =
        // 0.8, at x 250 it is 0.6, and at x 500 it is 0.4 + 0.6 = 1.0.
        if (selector.x < quarterWidth) {
            innerSelector.scaleX = 1 - selector.x / quarterWidth * 0.39999998F
            return
        }
        innerSelector.scaleX = (selector.x - quarterWidth) * 0.39999998F / quarterWidth + 0.6F
    }

    fun updateSelector() {
        // The selector takes the first tab's width and a dimension-resource height, aligned to the
        // container bottom.
        val layoutParams = RelativeLayout.LayoutParams(
            singleTab.width,
            resources.getDimensionPixelSize(R.dimen.tabs_search_selector_height)
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        selector.layoutParams = layoutParams
        // selectedIndex 0 puts the selector at x 0, and 1 puts it at half the width.
        selector.x = (width / 2).toFloat() * selectedIndex
        selector.visibility = View.VISIBLE
    }

    /**
     * Property initializers and init blocks run in declaration order, so these are built before
     * the init block below has assigned the views.
     */
    val listener = TabCallbacks(this, 1)
    val layoutListener = PageChangeDispatcher(this, 2)

    /** The ViewPager2 callback that drives this layout ([layoutListener]), as pager owners register it. */
    @JvmField
    val pageCallback: PageChangeDispatcher = layoutListener
    private lateinit var innerSelector: View

    private lateinit var singleTab: View

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_tab_layout_slide, this, true)
        // The context must be an Activity, or this cast throws ClassCastException.
        val activity = context as Activity
        selectedColor = resources.getColor(R.color.tab_selector_selected, activity.theme)
        unselectedColor =
            resources.getColor(R.color.tab_selector_unselected, activity.theme)

        selector = findViewById(R.id.tab_selector_view)
        innerSelector = findViewById(R.id.tab_selector_inner)
        singleTab = findViewById<View>(R.id.single_tab)

        tab1 = singleTab.findViewById(R.id.tab_text_view)
        tab2 = findViewById<View>(R.id.second_tab).findViewById(R.id.tab_text_view)
        mainContainer = findViewById(R.id.search_tab_main_container)
        // Attribute index 0 sets the main container's height, with a dimension resource as the
        // default.
        context.theme.obtainStyledAttributes(attrs, StyleableIds.NaviTabLayoutAndroidX, 0, 0).run {
            mainContainer.layoutParams = mainContainer.layoutParams.apply {
                height =
                    getDimensionPixelSize(0, resources.getDimensionPixelSize(R.dimen.search_tab_layout_height_default))
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflated = true
        // Each action is removed right after it runs. Replayed calls now see inflated as true, so
        // they run directly instead of queueing again.
        if (pendingActions.isNotEmpty()) {
            pendingActions.iterator().apply {
                while (hasNext()) {
                    next().run()
                    remove()
                }
            }
        }
    }

    companion object {
        /** The tab selected when the layout starts: the first one ([selectedIndex] 0). */
        const val DEFAULT_MODE = 0

        /** The index of the tab selected when the layout starts. */
        const val DEFAULT_INDEX = 0
    }
}
