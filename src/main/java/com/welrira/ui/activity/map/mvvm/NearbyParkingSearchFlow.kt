package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State for the search for parking near the map position.
 */
object NearbyParkingSearchFlow : MapState()
