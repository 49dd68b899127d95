/*
 * Map state wrapping an optional place, whose equality and hash come from the place's own equals
 * and hashCode.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.model.FavoriteLocation

class SelectedPlace(val place: FavoriteLocation?) : MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedPlace) return false
        // Two null places count as equal, and a null place hashes to 0.
        if (place != other.place) return false

        return true
    }

    override fun hashCode(): Int {
        return place?.hashCode() ?: 0
    }
}
