package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map screen being started from a point on the home-screen widget.
 */
class MapStartedFromWidgetPoint : MapEvent()
