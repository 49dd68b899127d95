/*
 * Data-class map state holding a non-null FavoriteLocation; equality follows that location's own
 * equality.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.model.FavoriteLocation

internal data class EditFavoriteFlow(val favouriteLocation: FavoriteLocation) : MapState()
