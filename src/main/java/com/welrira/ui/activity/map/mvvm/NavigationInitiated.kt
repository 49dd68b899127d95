package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for navigation having been initiated, before the route is known.
 */
class NavigationInitiated : MapEvent()
