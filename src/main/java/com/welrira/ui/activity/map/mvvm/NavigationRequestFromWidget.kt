package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.RouteRequest

/**
 * Event for a navigation request coming from the home-screen widget.
 */
class NavigationRequestFromWidget(@JvmField val declaration: RouteRequest) : MapEvent()
