package com.welrira.ui.activity.cb_menu

import android.content.Context
import android.util.AttributeSet
import cbmenu.CBMenuItem
import cbmenu.CBMenuItemListener
import app.route5.LocationHelper
import app.stats.ClickHandler2
import app.chunk.FloatingIconHost
import menu.MenuItemListener
import app.ui.TextFrameLayout
import report.ReportType

class CBMenuOptionButton(context: Context, attributeSet: AttributeSet) :
    TextFrameLayout(context, attributeSet) {

    companion object {
        val defaultClickHost: MenuItemListener = LocationHelper()

        /** Click on an empty slot (MenuClickListener variant 2): the tap is swallowed. */
        @JvmStatic
        fun onOptionClick(view: android.view.View) = Unit

        /**
         * [setItem] in the form the minified Java callers use: bit 1 of [defaults], or a host that is
         * no [MenuItemListener], leaves the click host at [defaultClickHost]; the item is always
         * shown enabled.
         */
        @JvmStatic
        @JvmName("setItem\$default")
        fun setItemWithDefaults(
            button: CBMenuOptionButton,
            menuItem: ReportType?,
            activityToCloseAfterClick: Any?,
            defaults: Int,
        ) {
            val given = activityToCloseAfterClick as? MenuItemListener
            val host = if (defaults and 2 != 0 || given == null) defaultClickHost else given
            button.setItem(menuItem, host, false)
        }
    }

    fun setItem(
        menuItem: ReportType?,
        activityToCloseAfterClick: MenuItemListener = defaultClickHost,
        disabled: Boolean = false
    ) {
        // Clears any listener from an earlier item first, so a reused button never keeps the
        // previous item's click action.
        setOnClickListener(null)
        if (menuItem != null) {
            text.setText(menuItem.titleRes)
            val drawable = context.getDrawable(menuItem.iconRes)
            text.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            setOnClickListener(ClickHandler2(17, activityToCloseAfterClick, menuItem))
            // A disabled item still gets its click handler; only the background differs.
            if (disabled) setBackgroundResource(2131100759) else setBackgroundResource(2131231551)
        } else {
            // A null item uses the same background as a disabled one.
            setBackgroundResource(2131100759)
            // An empty slot swallows clicks
            setOnClickListener { }
        }
    }

    /** Shows a menu button's item (null: an empty slot); a tap on a shown item goes to [listener]. */
    fun apply(item: CBMenuItem?, listener: CBMenuItemListener) {
        setItem(item?.type, disabled = item?.disabled ?: false)
        if (item != null) {
            setOnClickListener { listener.onItemClick(item) }
        }
    }

    /** Shows the picked item (a CBMenuItem or a ReportType) on the confirmation button. */
    fun apply(item: Any, isClickable: Boolean) {
        val type = (item as? CBMenuItem)?.type ?: (item as? ReportType)
        setItem(type, disabled = (item as? CBMenuItem)?.disabled ?: false)
        this.isClickable = isClickable
    }
}
