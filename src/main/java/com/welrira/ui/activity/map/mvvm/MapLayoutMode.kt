package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.map3.MapMode

/**
 * State holding the layout the map overlay shows.
 */
class MapLayoutMode(@JvmField val mode: MapMode) : MapState()
