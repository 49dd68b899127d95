package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State for plain map browsing.
 */
object MapBrowsing : MapState()
