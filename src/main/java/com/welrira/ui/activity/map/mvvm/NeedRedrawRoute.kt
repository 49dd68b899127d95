package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State asking for the route to be drawn again; it is removed once drawn.
 */
object NeedRedrawRoute : MapState()
