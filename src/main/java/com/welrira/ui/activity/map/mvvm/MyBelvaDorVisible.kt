package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State for the BelvaDor (driving style) screen being shown.
 */
object MyBelvaDorVisible : MapState()
