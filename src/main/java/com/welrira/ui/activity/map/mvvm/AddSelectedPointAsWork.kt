/*
 * Map event with a single FavoriteLocation payload that cannot be reassigned.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class AddSelectedPointAsWork(val location: FavoriteLocation) : MapEvent()
