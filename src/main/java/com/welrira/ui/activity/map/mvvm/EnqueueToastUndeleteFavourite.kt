/*
 * Map event carrying a non-null FavoriteLocation plus two flags, showMessage and animate, read
 * independently by handlers.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class EnqueueToastUndeleteFavourite(val location: FavoriteLocation, val showMessage: Boolean, val animate: Boolean) : MapEvent()
