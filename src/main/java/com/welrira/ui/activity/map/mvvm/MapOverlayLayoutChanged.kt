package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map overlay switching to another layout.
 */
class MapOverlayLayoutChanged(@JvmField val layoutMode: MapLayoutMode) : MapEvent()
