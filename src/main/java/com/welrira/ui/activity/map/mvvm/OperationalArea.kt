/*
 * MapState wrapping a LandscapeBrowsing, with equality based on that wrapped object.
 */
package com.welrira.ui.activity.map.mvvm

import alternatives.LandscapeBrowsing
import app.map.MapState

class OperationalArea(val area: LandscapeBrowsing) : MapState() {

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is OperationalArea && area == other.area
    }

    /**
     * Hashes the nested area property of the wrapped object, not the wrapped object itself.
     */
    override fun hashCode(): Int = area.area.hashCode()

}
