/*
 * Map state wrapping an optional Android theme. Equality and hash come from the theme's own equals
 * and hashCode, and a null theme hashes to 0.
 */
package com.welrira.ui.activity.map.mvvm

import android.content.res.Resources
import app.map.MapState

class ThemeState(val theme: Resources.Theme?) : MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeState) return false
        if (theme != other.theme) return false

        return true
    }

    override fun hashCode(): Int {
        return theme?.hashCode() ?: 0
    }
}
