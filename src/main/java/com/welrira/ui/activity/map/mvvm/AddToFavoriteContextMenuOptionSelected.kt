/*
 * Map event pairing a FavoriteLocation with an isFavorite flag.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class AddToFavoriteContextMenuOptionSelected(
    val favoriteLocation: FavoriteLocation, val isFavorite: Boolean
) : MapEvent()
