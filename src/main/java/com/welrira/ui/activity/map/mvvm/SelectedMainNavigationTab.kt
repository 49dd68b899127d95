/*
 * Map state holding an optional tab, compared by reference rather than by the tab's own equals.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.map.navigation.MapTab

class SelectedMainNavigationTab(val tab: MapTab?): MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedMainNavigationTab) return false

        // Two states are equal only when they point at the same tab object, or when both tabs are
        // null.
        return this.tab === other.tab
    }

    override fun hashCode(): Int = tab?.hashCode() ?: 0
}
