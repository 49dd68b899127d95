/*
 * Map event with a favorite location that must not be null and an optional point id; instances
 * compare by identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

class SelectedPOIAddToNavigate(val location: FavoriteLocation, val pointId: Int?) : MapEvent()
