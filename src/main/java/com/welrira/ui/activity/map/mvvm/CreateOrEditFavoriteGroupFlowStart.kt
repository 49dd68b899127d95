/*
 * Map event carrying an optional VehicleRouteSettings origin and an optional FavouritesGroup;
 * either may be null.
 */
package com.welrira.ui.activity.map.mvvm

import app.syvibex.dialog.VehicleRouteSettings
import app.map.MapEvent
import com.welrira.model.FavouritesGroup

internal class CreateOrEditFavoriteGroupFlowStart(
    val origin: VehicleRouteSettings?,
    val group: FavouritesGroup?
) : MapEvent()
