/*
 * Map state holding an optional map point, with equality and hash taken from the point's own
 * equals and hashCode. A null point equals only another null point and hashes to 0.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import geo.Point2

class TappedMapPosition(val position: Point2?): MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TappedMapPosition) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        return position?.hashCode() ?: 0
    }
}
