/*
 * Map event pairing a nullable FavoriteLocation with a nullable Int index; either may be absent.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

internal class FavoriteChanged(val favourite: FavoriteLocation?, val index: Int?) : MapEvent()
