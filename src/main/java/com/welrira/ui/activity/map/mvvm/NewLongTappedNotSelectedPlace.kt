package com.welrira.ui.activity.map.mvvm

import app.model.FavoriteLocation

/**
 * Event for a long tap on a place other than the selected one.
 */
class NewLongTappedNotSelectedPlace(location: FavoriteLocation) : PlaceTapped(location)
