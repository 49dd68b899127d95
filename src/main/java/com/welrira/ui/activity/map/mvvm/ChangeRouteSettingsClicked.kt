/*
 * Map event that brings along a non-null FavoriteLocation.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class ChangeRouteSettingsClicked(val location: FavoriteLocation) : MapEvent()
