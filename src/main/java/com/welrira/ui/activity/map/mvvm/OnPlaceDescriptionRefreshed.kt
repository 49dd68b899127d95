/*
 * MapEvent wrapping a single read-only FavoriteLocation passed to its constructor.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

class OnPlaceDescriptionRefreshed(
    val location: FavoriteLocation
) : MapEvent()
