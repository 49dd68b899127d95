/*
 * Map event bundling a Coordinate with a FavoriteLocation, both non-null.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation
import geo.Coordinate

internal class ChangeTappedMapPosition(
    val mapPosition: Coordinate,
    val location: FavoriteLocation
) : MapEvent()
