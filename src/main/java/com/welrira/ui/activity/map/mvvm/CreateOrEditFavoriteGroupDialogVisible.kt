/*
 * Map state pairing a VehicleRouteSettings flow type with an optional FavouritesGroup; equality
 * compares both values.
 */
package com.welrira.ui.activity.map.mvvm

import app.syvibex.dialog.VehicleRouteSettings
import app.map.MapState
import com.welrira.model.FavouritesGroup

internal data class CreateOrEditFavoriteGroupDialogVisible(
    val flowType: VehicleRouteSettings,
    val group: FavouritesGroup?
) : MapState()
