package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State for the navigation menu being open.
 */
object NavMenu : MapState()
