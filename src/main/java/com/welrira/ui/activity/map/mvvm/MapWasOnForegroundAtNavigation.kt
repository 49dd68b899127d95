package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State recording that the map was in the foreground when navigation started.
 */
object MapWasOnForegroundAtNavigation : MapState()
