package com.welrira.ui.activity.map.mvvm

import alternatives.NavigationStartData
import app.map.MapEvent

/**
 * Event asking for navigation to be started again with the data it was started with.
 */
class NavigationRestart(@JvmField val request: NavigationStartData) : MapEvent()
