package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map window gaining or losing the input focus.
 */
class MapWindowFocusChanged(@JvmField val hasFocus: Boolean) : MapEvent()
