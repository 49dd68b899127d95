/*
 * Map event combining a group index and name with a FavoriteLocation.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class ChooseGroupForFavouriteClicked(
    val groupIndex: Int,
    val location: FavoriteLocation,
    val groupName: String
) : MapEvent()
