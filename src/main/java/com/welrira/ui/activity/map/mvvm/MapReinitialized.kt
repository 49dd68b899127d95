package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map having been initialised again (a new map instance).
 */
class MapReinitialized : MapEvent()
