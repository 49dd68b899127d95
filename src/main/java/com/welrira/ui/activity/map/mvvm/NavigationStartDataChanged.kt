package com.welrira.ui.activity.map.mvvm

import alternatives.NavigationStartData
import app.map.MapEvent

/**
 * Event for the navigation start data having changed; null when navigation was stopped.
 */
class NavigationStartDataChanged(@JvmField val navigationStartData: NavigationStartData?) : MapEvent()
