/*
 * Map state holding an android.graphics.Point that must not be null. Equality and hash delegate to
 * that point, so two states built from points with the same x and y are equal.
 */
package com.welrira.ui.activity.map.mvvm

import android.graphics.Point
import app.map.MapState

class TappedScreenPosition(val point: Point) : MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TappedScreenPosition) return false
        if (point != other.point) return false

        return true
    }

    override fun hashCode(): Int {
        return point.hashCode()
    }
}
