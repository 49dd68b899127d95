/*
 * Map event carrying a non-null FavoriteLocation, which must be given at construction.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class LocationDetailsFromFavourites(val location: FavoriteLocation) : MapEvent()
