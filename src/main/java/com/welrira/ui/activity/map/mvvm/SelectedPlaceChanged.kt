package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation
import geo.Point2

/**
 * Selected place changed. [source] point is optional.
 *
 * [place] new place to select.
 */
class SelectedPlaceChanged(val source: Point2?, val place: FavoriteLocation?) : MapEvent()
