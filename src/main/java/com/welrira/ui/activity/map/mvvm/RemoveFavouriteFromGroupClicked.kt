/*
 * MapEvent holding the FavoriteLocation supplied at construction, exposed read-only.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

class RemoveFavouriteFromGroupClicked(
    val location: FavoriteLocation
) : MapEvent()
