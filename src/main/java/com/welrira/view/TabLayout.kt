/*
 * Shows a row of inflated tab views, tracks a selected position and notifies registered listeners
 * on each selection. createTab records a tab by position and wires its click, and addTab then
 * shows its view. setSelectedTab, page scrolling and clicks all end in selectTab, which unmarks
 * every known tab before marking one. Clicks call selectTab directly, so only setSelectedTab and
 * scrolling update the stored position.
 */
package com.welrira.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import pl.welrira.market.R
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
    }

    data class Tab(
        val position: Int,
        val view: View,
    ) {
        fun setText(text: CharSequence) {
            view.findViewById<TextView?>(android.R.id.text1)?.text = text
        }
    }

    /**
     * A set, so a listener registered twice through either method is notified once.
     */
    private val listeners: MutableSet<OnTabSelectedListener> = mutableSetOf()
    /**
     * Starts at -1, meaning nothing has been selected yet.
     */
    private val selectedPosition = AtomicInteger(-1)

    private val tabs: MutableMap<Int, Tab> = mutableMapOf()
    val tabCount: Int
        get() = tabs.size

    val selectedTabPosition: Int
        get() = selectedPosition.get()

    /**
     * The requested index is ignored and children are appended in call order, so addTab's position
     * does not place the view.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when (child) {
            null -> throw IllegalArgumentException("Tab view must not be null")
            else -> super.addView(child, childCount, params)
        }
    }

    fun registerOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    /**
     * Selecting goes through setSelectedTab, which notifies listeners; otherwise only the view's
     * selected flag is cleared.
     */
    fun addTab(tab: Tab, setSelected: Boolean) {
        addView(tab.view, tab.position)
        if (setSelected) {
            setSelectedTab(tab.position)
        } else {
            setTabUnselected(tab)
        }
    }

    /**
     * The tab joins the map before addTab, so it can be selected even if its view is never added;
     * a second tab at the same position replaces the first.
     */
    fun createTab(position: Int): Tab {
        val view = View.inflate(context, R.layout.tab_layout, null)

        val tab = Tab(position, view)
        tabs[position] = tab

        view.setOnClickListener { selectTab(tab) }

        return tab
    }

    /**
     * Only views are removed; the tab map, stored position and listeners stay, so tabCount does
     * not drop.
     */
    fun removeAllTabs() {
        removeAllViews()
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners += listener
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        // Rounds to the nearest tab: position 1 with offset 0.6 selects 2, with 0.4 stays on 1.
        // Listeners fire on every in-range call, even if the tab is unchanged.
        val truePosition = (position + positionOffset).roundToInt()
        if (truePosition in 0..<childCount) {
            setSelectedTab(truePosition)
        }
    }

    /**
     * The position is stored even when no tab exists there, in which case nothing else changes.
     */
    fun setSelectedTab(position: Int) {
        selectedPosition.set(position)
        selectTab(tabs[position])
    }

    private fun selectTab(tab: Tab?) {
        if (tab == null) return
        for (t in tabs.values) {
            setTabUnselected(t)
        }
        setTabSelected(tab)

        notifyTabSelected(tab)
    }

    private fun notifyTabSelected(tab: Tab) {
        listeners.forEach { it.onTabSelected(tab) }
    }

    /**
     * Unselecting only clears the flag, so the label visibility and white tint set here remain
     * afterwards.
     */
    private fun setTabSelected(tab: Tab?) {
        if (tab == null) return

        tab.view.isSelected = true
        tab.view.findViewById<View>(android.R.id.text1)?.visibility = View.VISIBLE
        tab.view.findViewById<ImageView?>(android.R.id.icon)?.imageTintList =
            ColorStateList.valueOf(ResourcesCompat.getColor(tab.view.resources, R.color.white, null))
    }

    private fun setTabUnselected(tab: Tab?) {
        if (tab == null) return
        tab.view.isSelected = false
    }
}
