package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State recording that navigation was started from the map.
 */
object NavigationFromMap : MapState()
