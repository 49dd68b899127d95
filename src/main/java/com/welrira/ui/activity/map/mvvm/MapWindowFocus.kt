package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State for the map window having the input focus.
 */
object MapWindowFocus : MapState()
