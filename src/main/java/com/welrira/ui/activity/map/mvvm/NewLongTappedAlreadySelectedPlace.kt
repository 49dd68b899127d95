package com.welrira.ui.activity.map.mvvm

import app.model.FavoriteLocation

/**
 * Event for a long tap on the place that is already selected.
 */
class NewLongTappedAlreadySelectedPlace(location: FavoriteLocation) : PlaceTapped(location)
