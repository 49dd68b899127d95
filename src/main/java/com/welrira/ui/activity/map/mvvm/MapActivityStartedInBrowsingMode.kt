package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map screen being started for plain map browsing.
 */
class MapActivityStartedInBrowsingMode : MapEvent()
