package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State recording that the map activity was created at least once.
 */
object MapActivityExists : MapState()
