/*
 * MapEvent pairing a FavoriteLocation with an integer android.graphics.Point, both fixed at
 * construction.
 */
package com.welrira.ui.activity.map.mvvm

import android.graphics.Point
import app.map.MapEvent
import app.model.FavoriteLocation

class OnMapLongTapped(
    val location: FavoriteLocation,
    val point: Point
) : MapEvent()
