/*
 * MapState carrying a nullable index; equality compares indexes, so two states with null indexes
 * are equal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * Index of waypoint along route.
 */
class WaypointIndexAlongRoute(val index: Int?) : MapState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaypointIndexAlongRoute) return false

        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        // A null index hashes to 0, so equal null-index states hash alike.
        return index?.hashCode() ?: 0
    }
}
