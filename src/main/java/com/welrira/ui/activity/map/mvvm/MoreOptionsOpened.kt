package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State for the "more options" menu being open.
 */
object MoreOptionsOpened : MapState()
