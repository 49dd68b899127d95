package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map having been created.
 */
class MapCreated : MapEvent()
