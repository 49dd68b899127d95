package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

/**
 * Abstract, so only concrete subclasses can be sent as events.
 */
abstract class PlaceTapped(val location: FavoriteLocation) : MapEvent() {
    /** The tapped place; the same as location, under the name the state machine reads. */
    @JvmField
    val place: FavoriteLocation = location
}
