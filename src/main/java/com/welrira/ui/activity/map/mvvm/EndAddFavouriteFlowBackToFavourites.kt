/*
 * Map event carrying a nullable FavoriteLocation; a null location is allowed when it is
 * constructed.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class EndAddFavouriteFlowBackToFavourites(val location: FavoriteLocation?) : MapEvent()
