/*
 * MapEvent pairing a FavoriteLocation with an alongRoute flag, both read-only.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

class PoiAlongRouteChosen(val location: FavoriteLocation, val alongRoute: Boolean) : MapEvent()
