/*
 * Map event whose only property is a non-null FavoriteLocation named place.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class ChangeSelectedPlace(val place: FavoriteLocation) : MapEvent()
