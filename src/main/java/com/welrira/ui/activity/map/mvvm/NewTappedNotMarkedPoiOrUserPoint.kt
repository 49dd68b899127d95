package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

/**
 * Event for a tap on a POI or a user point that is not marked yet; isLongTap tells a long tap.
 */
class NewTappedNotMarkedPoiOrUserPoint(
    @JvmField val place: FavoriteLocation,
    @JvmField val isLongTap: Boolean,
) : MapEvent()
