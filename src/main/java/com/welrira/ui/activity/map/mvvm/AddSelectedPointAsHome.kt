/*
 * Map event that carries one non-null FavoriteLocation, fixed at construction.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class AddSelectedPointAsHome(val location: FavoriteLocation) : MapEvent()
