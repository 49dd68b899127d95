package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

/**
 * Abstract, so only concrete subclasses can be sent as events.
 */
abstract class PlaceTapped(val location: FavoriteLocation) : MapEvent()
