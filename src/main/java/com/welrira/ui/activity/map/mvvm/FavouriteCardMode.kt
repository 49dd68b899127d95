/*
 * Map state holding the favourites tab the card shows, or null; equality and hash follow that tab
 * alone.
 */
package com.welrira.ui.activity.map.mvvm

import app.favourites.ui.FavouritesTab as FavouriteCardType
import app.map.MapState as MapMode

class FavouriteCardMode(@JvmField val mode: FavouriteCardType?) : MapMode() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavouriteCardMode) return false
        // Reference check, so two null modes also count as equal.
        return mode === other.mode
    }

    override fun hashCode(): Int {
        return mode?.hashCode() ?: 0
    }
}
