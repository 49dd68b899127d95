package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map activity having been resumed.
 */
class MapActivityResumed : MapEvent()
